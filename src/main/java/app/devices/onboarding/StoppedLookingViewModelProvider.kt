package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.StoppedLookingForProductsDialog

/**
 * Supplies the hosting activity's view model store, default creation extras or default
 * view model factory, depending on [type].
 */
class StoppedLookingViewModelProvider(
    val dialog: StoppedLookingForProductsDialog,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        // Type 0 gives the store, 1 the creation extras and any other value the factory.
        // requireActivity throws when the dialog is detached.
        return when (type) {
            0 -> dialog.requireActivity().viewModelStore
            1 -> dialog.requireActivity().defaultViewModelCreationExtras
            else -> dialog.requireActivity().defaultViewModelProviderFactory
        }
    }
}
