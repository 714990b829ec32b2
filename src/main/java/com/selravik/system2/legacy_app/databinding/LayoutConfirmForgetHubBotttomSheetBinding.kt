package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R

/**
 * The views of the forget-hub confirmation sheet (R.layout.layout_confirm_forget_hub_botttom_sheet):
 * its back and forget buttons. root is the layout's LinearLayout.
 */
class LayoutConfirmForgetHubBotttomSheetBinding(
    val root: LinearLayout,
    val buttonBack: MaterialButton,
    val buttonForget: MaterialButton,
) {
    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its buttons. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutConfirmForgetHubBotttomSheetBinding {
            val view = inflater.inflate(R.layout.layout_confirm_forget_hub_botttom_sheet, parent, attachToParent)
            return LayoutConfirmForgetHubBotttomSheetBinding(
                view as LinearLayout,
                view.findViewById(R.id.button_back),
                view.findViewById(R.id.button_forget),
            )
        }
    }
}
