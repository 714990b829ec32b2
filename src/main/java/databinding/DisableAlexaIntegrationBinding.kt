package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the disable-Alexa screen (R.layout.disable_alexa_integration): the status text and
 * the OK button that leaves the screen. root is the layout's LinearLayout.
 */
class DisableAlexaIntegrationBinding(
    val root: LinearLayout,
    val strings2disableAlexaStatus: MaterialTextView,
    val ok: MaterialButton,
) {
    companion object {
        fun bind(view: View): DisableAlexaIntegrationBinding = DisableAlexaIntegrationBinding(
            view as LinearLayout,
            view.findViewById(R.id.strings2_disable_alexa_status),
            view.findViewById(R.id.ok),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DisableAlexaIntegrationBinding {
            val view = inflater.inflate(R.layout.disable_alexa_integration, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
