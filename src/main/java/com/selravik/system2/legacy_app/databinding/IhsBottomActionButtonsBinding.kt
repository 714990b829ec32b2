package com.selravik.system2.legacy_app.databinding

import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the bottom action bar (R.layout.ihs_bottom_action_buttons, a merge layout): the body
 * label and the top and bottom buttons. root is the view the layout was merged into.
 */
class IhsBottomActionButtonsBinding(
    val root: View,
    val bodyLabel: MaterialTextView,
    val buttonTop: MaterialButton,
    val buttonBottom: MaterialButton,
) {
    companion object {
        /** Binds the merged views inside [view]. */
        fun bind(view: View): IhsBottomActionButtonsBinding = IhsBottomActionButtonsBinding(
            view,
            view.findViewById(R.id.body_label),
            view.findViewById(R.id.button_top),
            view.findViewById(R.id.button_bottom),
        )
    }
}
