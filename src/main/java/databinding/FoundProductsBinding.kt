/*
 * Gives the connection help screen typed access to its heading and four option texts. inflate
 * builds the layout, and bind casts the root to ScrollView and finds each text view by its id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the hub connection help screen (R.layout.found_products): the heading and the four
 * help options. root is the layout's ScrollView.
 */
class FoundProductsBinding(
    val root: ScrollView,
    val fixConnectionIssuesHeading: MaterialTextView,
    val troubleshootingOption: MaterialTextView,
    val addProductManuallyOption: MaterialTextView,
    val visitSupportWebsiteOption: MaterialTextView,
    val openuserManual: MaterialTextView,
) {
    companion object {
        /**
         * The root must be a ScrollView, or the cast throws ClassCastException. The ids are read
         * in the order of the constructor's parameters.
         */
        fun bind(view: View): FoundProductsBinding = FoundProductsBinding(
            view as ScrollView,
            view.findViewById(R.id.fix_connection_issues_heading),
            view.findViewById(R.id.troubleshooting_option),
            view.findViewById(R.id.add_product_manually_option),
            view.findViewById(R.id.visit_support_website_option),
            view.findViewById(R.id.openuser_manual),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FoundProductsBinding {
            val view = inflater.inflate(R.layout.found_products, parent, false)
            // If attachToParent is true but parent is null, the safe call skips the add and the
            // view comes back unattached.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
