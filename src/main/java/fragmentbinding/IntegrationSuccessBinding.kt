/*
 * Wraps the integration success layout's views. inflate builds the layout unattached and adds it
 * to the parent on request, then hands it to bind, which casts the root to LinearLayout and looks
 * up the success text by id.
 */
package fragmentbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the integration success screen (R.layout.integration_success): the success text.
 * root is the layout's LinearLayout.
 */
class IntegrationSuccessBinding(
    val root: LinearLayout,
    val successText: MaterialTextView,
) {
    companion object {
        fun bind(view: View): IntegrationSuccessBinding = IntegrationSuccessBinding(
            view as LinearLayout,
            view.findViewById(R.id.success_text),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IntegrationSuccessBinding {
            // Inflating with attach true would return the parent instead, so bind would get the
            // parent rather than the layout's root.
            val view = inflater.inflate(R.layout.integration_success, parent, false)
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
