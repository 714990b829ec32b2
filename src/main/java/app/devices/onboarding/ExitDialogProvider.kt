/*
 * Supplies the host activity's view-model store, default creation extras or default factory for
 * the exit dialog, picked by kind. Kinds 0 and 3, 1 and 4, and 2 together with every other kind
 * return the same object. requireActivity throws when the dialog is not attached.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ExitAddProductFlowDialog

class ExitDialogProvider(
    private val dialog: ExitAddProductFlowDialog,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> dialog.requireActivity().viewModelStore
            1 -> dialog.requireActivity().defaultViewModelCreationExtras
            2 -> dialog.requireActivity().defaultViewModelProviderFactory
            3 -> dialog.requireActivity().viewModelStore
            4 -> dialog.requireActivity().defaultViewModelCreationExtras
            else -> dialog.requireActivity().defaultViewModelProviderFactory
        }
    }
}
