package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the delete-device sheet (R.layout.dialog_delete_device) that [DeleteDeviceDialog]
 * fills: title, message and the confirm and cancel buttons. root is the layout's LinearLayout.
 */
class DeleteDeviceDialogBinding(
    val root: LinearLayout,
    val titleText: MaterialTextView,
    val messageText: MaterialTextView,
    val confirmButton: MaterialButton,
    val cancelButton: MaterialButton,
) {
    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DeleteDeviceDialogBinding {
            val view = inflater.inflate(R.layout.dialog_delete_device, parent, attachToParent)
            return DeleteDeviceDialogBinding(
                view as LinearLayout,
                view.findViewById(R.id.delete_device_title),
                view.findViewById(R.id.delete_device_message),
                view.findViewById(R.id.delete_device_confirm),
                view.findViewById(R.id.delete_device_cancel),
            )
        }
    }
}
