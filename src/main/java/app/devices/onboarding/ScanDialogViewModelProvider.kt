package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ScanForProductsDialog

/**
 * Supplies the hosting activity's view model store, default creation extras or default
 * view model factory, depending on [type].
 */
class ScanDialogViewModelProvider(
    val dialog: ScanForProductsDialog,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        // Types 0 and 3 give the store, 1 and 4 the creation extras, and 2 or any other value the
        // factory. requireActivity throws if the dialog is not attached.
        return when (type) {
            0 -> dialog.requireActivity().viewModelStore
            1 -> dialog.requireActivity().defaultViewModelCreationExtras
            2 -> dialog.requireActivity().defaultViewModelProviderFactory
            3 -> dialog.requireActivity().viewModelStore
            4 -> dialog.requireActivity().defaultViewModelCreationExtras
            else -> dialog.requireActivity().defaultViewModelProviderFactory
        }
    }
}
