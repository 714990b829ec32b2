package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DorviTec2UpgradeScheduledComposedFragment

/**
 * Supplies the hosting activity's view model store, default creation extras or default
 * view model factory, depending on [type].
 */
class UpgradeFragmentViewModelProvider(
    val fragment: DorviTec2UpgradeScheduledComposedFragment,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        // Type 0 gives the store, 1 the creation extras and any other value the factory.
        // requireActivity throws IllegalStateException when the fragment is detached.
        return when (type) {
             0 -> fragment.requireActivity().viewModelStore
             1 -> fragment.requireActivity().defaultViewModelCreationExtras
             else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
