package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the disable-Google-integration screen (R.layout.fragment_disable_google_integration):
 * the question text, the button that turns Google off and the one that leaves the screen without disabling. root is the layout's
 * LinearLayout.
 */
class FragmentDisableGoogleIntegrationBinding(
    val root: LinearLayout,
    val textDescription: MaterialTextView,
    val buttonOtherAction: MaterialButton,
    val buttonTurnOff: MaterialButton,
) {
    companion object {
        fun bind(view: View): FragmentDisableGoogleIntegrationBinding = FragmentDisableGoogleIntegrationBinding(
            view as LinearLayout,
            view.findViewById(R.id.text_description),
            view.findViewById(R.id.button_other_action),
            view.findViewById(R.id.button_turn_off),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDisableGoogleIntegrationBinding {
            val view = inflater.inflate(R.layout.fragment_disable_google_integration, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
