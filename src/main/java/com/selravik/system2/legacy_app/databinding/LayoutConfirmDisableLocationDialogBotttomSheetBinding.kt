package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R

/**
 * The views of the disable-location confirmation sheet
 * (R.layout.layout_confirm_disable_location_dialog_botttom_sheet): its done button. root is the
 * layout's LinearLayout.
 */
class LayoutConfirmDisableLocationDialogBotttomSheetBinding(
    val root: LinearLayout,
    val buttonDone: MaterialButton,
) {
    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its button. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutConfirmDisableLocationDialogBotttomSheetBinding {
            val view = inflater.inflate(R.layout.layout_confirm_disable_location_dialog_botttom_sheet, parent, attachToParent)
            return LayoutConfirmDisableLocationDialogBotttomSheetBinding(
                view as LinearLayout,
                view.findViewById(R.id.button_done),
            )
        }
    }
}
