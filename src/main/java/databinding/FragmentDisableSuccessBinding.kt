/*
 * Binds the disable-success screen. inflate builds the layout, then bind casts the root to
 * LinearLayout and finds the body text by id, the only view besides the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the disable-success screen (R.layout.fragment_disable_success): the message body.
 * root is the layout's LinearLayout.
 */
class FragmentDisableSuccessBinding(
    val root: LinearLayout,
    val body: MaterialTextView,
) {
    companion object {
        fun bind(view: View): FragmentDisableSuccessBinding = FragmentDisableSuccessBinding(
            view as LinearLayout,
            view.findViewById(R.id.body),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDisableSuccessBinding {
            val view = inflater.inflate(R.layout.fragment_disable_success, parent, false)
            // The view is inflated with attach set to false and added afterwards, so the binding's
            // root is always the inflated view itself, never the parent.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
