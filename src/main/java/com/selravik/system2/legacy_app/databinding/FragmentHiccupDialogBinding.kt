package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R

/**
 * The views of the temporary hiccup sheet (R.layout.fragment_hiccup_dialog): its retry button.
 * root is the layout's LinearLayout.
 */
class FragmentHiccupDialogBinding(
    val root: LinearLayout,
    val buttonRetry: MaterialButton,
) {
    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its buttons. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHiccupDialogBinding {
            val view = inflater.inflate(R.layout.fragment_hiccup_dialog, parent, attachToParent)
            return FragmentHiccupDialogBinding(
                view as LinearLayout,
                view.findViewById(R.id.button_retry),
            )
        }
    }
}
