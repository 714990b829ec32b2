/*
 * Returns the hosting activity's ViewModelStore, default creation extras or default view model
 * factory, chosen by mode.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.LocationSettingFragment

class LocationSettingProviderLambda(
    private val fragment: LocationSettingFragment,
    private val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            // Modes 0 and 3 give the store and 1 and 4 the extras; any other value, negatives
            // included, gives the factory.
            0, 3 -> fragment.requireActivity().viewModelStore
            1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
