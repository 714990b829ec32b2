/*
 * Picks a host-activity view-model source by classId: 0 returns the store, 1 the default creation
 * extras, and any other value the default provider factory.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ConfirmDisableLocationDialog

class ConfirmDisableLocationDialogLambda(
    val dialog: ConfirmDisableLocationDialog,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        1 -> {
            dialog.requireActivity().defaultViewModelCreationExtras
        }

        0 -> dialog.requireActivity().viewModelStore

        else -> dialog.requireActivity().defaultViewModelProviderFactory
    }
}
