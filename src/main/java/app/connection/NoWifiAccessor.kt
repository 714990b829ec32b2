package app.connection

import com.selravik.system2.legacy_app.screens.error.NoWifiDialog

/** Returns one of the values provided through the owner's requireActivity(), picked by [selector]. */
class NoWifiAccessor(private val owner: NoWifiDialog, private val selector: Int) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        // All selectors besides 0 and 1, negative ones included, resolve to defaultViewModelProviderFactory.
        return when (selector) {
            // @formatter:off
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
            // @formatter:on
        }
    }
}
