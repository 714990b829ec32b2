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
)
