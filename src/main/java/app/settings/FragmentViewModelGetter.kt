/*
 * Returns a piece of the hosting activity by type: its view-model store for 0, 3 or 6, creation
 * extras for 1, 4 or 7, otherwise its default factory.
 */
package app.settings

import com.selravik.system2.legacy_app.screens.dashboard.settings.DataPrivacyFragment

class FragmentViewModelGetter(
    private val fragment: DataPrivacyFragment,
    private val type: Int,
) : () -> Any? {

    override fun invoke() = when (type) {
        0, 3, 6 -> fragment.requireActivity().viewModelStore
        1, 4, 7 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
