package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.BreakupSetDialog

/**
 * Every kind reads from the dialog's requireActivity(). Any value other than 0 or 1 returns defaultViewModelProviderFactory.
 */
internal class BreakupSetDialogLazyGetter(val dialog: BreakupSetDialog, val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> dialog.requireActivity().viewModelStore
            1 -> dialog.requireActivity().defaultViewModelCreationExtras
            else -> dialog.requireActivity().defaultViewModelProviderFactory
        }
    }
}
