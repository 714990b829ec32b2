/*
 * Returns the hosting activity's view model store, its default creation extras or its default
 * provider factory, chosen by kind.
 */
package app.devices.ui

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigFragment

internal class ViewModelAccessor(private val fragment: RemoteConfigFragment, private val kind: Int) : () -> Any? {
    /**
     * Any kind other than 0 to 4 returns the factory; requireActivity throws if the fragment is
     * not attached.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
