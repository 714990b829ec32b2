/*
 * Returns one member of the fragment's host activity, picked by the fixed index. The member is the
 * view model store, the default creation extras or the default provider factory.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment

class SelectRoomProvider(val fragment: SelectRoomForProductsFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Indices cycle in threes: 0, 3, 6, 9 and 12 read viewModelStore, and 1, 4, 7, 10 and 13
        // defaultViewModelCreationExtras. Everything else reads defaultViewModelProviderFactory.
        return when (index) {
            0, 3, 6, 9, 12 -> {
                // requireActivity throws if the fragment is not attached to an activity when this
                // runs.
                fragment.requireActivity().viewModelStore
            }
            1, 4, 7, 10, 13 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
