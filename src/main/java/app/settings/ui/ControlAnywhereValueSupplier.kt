package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment

class ControlAnywhereValueSupplier(
    private val fragment: ControlAnywhereFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Indices 0 to 2 read a value from requireActivity(). Any other index returns the fragment itself.
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
