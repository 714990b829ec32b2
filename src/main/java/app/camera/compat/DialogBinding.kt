package app.camera.compat

import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * The views of the confirm-remove-integration dialog (R.layout.confirm_remove_integration): title,
 * body, the loading animation and the two buttons. root is the layout's LinearLayout.
 */
class DialogBinding(
    val root: LinearLayout,
    val bodyText: MaterialTextView,
    val animation: LottieAnimationView,
    val cancelButton: MaterialButton,
    val removeButton: MaterialButton,
    val titleText: MaterialTextView,
) {
    companion object {
        /**
         * The location permission dialog's views (R.layout.explain_location_permission: ExplainLocationPermissionDialog
         * inflates it): its title, text, animation, "Not now" (in the cancel slot) and "Allow" (in the confirm slot);
         * its message line and skip button are read from [root] by id.
         */
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): DialogBinding {
            val root = inflater.inflate(com.selravik.system2.R.layout.explain_location_permission, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return DialogBinding(
                root,
                root.findViewById(com.selravik.system2.R.id.dialog_text),
                root.findViewById(com.selravik.system2.R.id.dialog_animation),
                root.findViewById(com.selravik.system2.R.id.dialog_done),
                root.findViewById(com.selravik.system2.R.id.dialog_allow),
                root.findViewById(com.selravik.system2.R.id.dialog_title),
            )
        }
    }
}
