package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditSetsFragment

/**
 * Supplies one of the fragment's host-provided objects, chosen by [index], or the fragment itself.
 */
class FragmentAccessorFunction(
    private val fragment: CreateEditSetsFragment,
    private val index: Int
) : () -> Any {
    /**
     * requireActivity() is called anew on each call; any index above 2 returns the fragment.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
