package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeleteDeviceDialog

/**
 * Returns one of three values from the dialog's host, chosen by [index].
 */
class DeleteDeviceDialogCallback(
    val dialog: DeleteDeviceDialog,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Index 0 and index 1 each pick a fixed value. Every other index, including a negative
        // one, picks the third.
        return when (index) {
            0 -> dialog.requireActivity().viewModelStore
            1 -> dialog.requireActivity().defaultViewModelCreationExtras
            else -> dialog.requireActivity().defaultViewModelProviderFactory
        }
    }
}
