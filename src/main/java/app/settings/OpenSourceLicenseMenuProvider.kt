/*
 * Invoking it returns one part of the host activity's ViewModel setup, chosen by index. 0 gives
 * the store, 1 the default creation extras, and any other index the default factory.
 * requireActivity throws if the fragment is detached.
 */
package app.settings

import com.selravik.system2.legacy_app.screens.dashboard.settings.OpenSourceLicenseMenuFragment

class OpenSourceLicenseMenuProvider(
    private val fragment: OpenSourceLicenseMenuFragment,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
