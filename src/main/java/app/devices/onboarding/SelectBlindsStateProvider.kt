/*
 * Returns an object of the host activity, picked by kind, for view-model lookup. Kinds 0, 3 and 6
 * give its viewModelStore, 1, 4 and 7 its default creation extras, and 2, 5, 8 or any other value
 * its default factory.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectBlindsProductFragment

class SelectBlindsStateProvider(private val fragment: SelectBlindsProductFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Each call goes through requireActivity, which throws IllegalStateException once the
        // fragment is detached.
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
