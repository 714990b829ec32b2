/*
 * Each instance is fixed to one type and reads from the fragment's hosting activity on every call.
 * Types 0, 3 and 6 give the view model store, types 1, 4 and 7 give the creation extras, and 2, 5
 * and any other value give the factory.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectSensorTypeFragment

/**
 * Supplies the hosting activity's view model store, default creation extras or default
 * view model factory, depending on [type].
 */
class SelectSensorTypeViewModelProvider(
    val fragment: SelectSensorTypeFragment,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        // requireActivity throws an IllegalStateException if the fragment is not attached.
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            6 -> fragment.requireActivity().viewModelStore
            7 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
