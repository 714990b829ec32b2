/*
 * Returns an object of the host activity chosen by kind: 0 and 3 give its viewModelStore, 1 and 4
 * its default creation extras, and 2, 5 or any other value its default factory.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectLanroVikTypeFragment

class SelectLanroVikTypeStateProvider(private val fragment: SelectLanroVikTypeFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The result is typed Any, so callers must cast it.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
