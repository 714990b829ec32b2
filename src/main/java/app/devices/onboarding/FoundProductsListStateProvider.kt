/*
 * Returns one object of the host activity for view-model lookup, chosen by kind: 0 and 3 give its
 * viewModelStore, 1 and 4 its default creation extras, 2 and 5 its default factory, and any other
 * value gives the fragment itself.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.FoundProductsListFragment

class FoundProductsListStateProvider(private val fragment: FoundProductsListFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        5 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
