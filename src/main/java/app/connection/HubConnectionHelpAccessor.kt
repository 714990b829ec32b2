package app.connection

import com.selravik.system2.legacy_app.screens.error.HubConnectionHelpFragment

/** Returns one of the values provided through the owner's requireActivity(), picked by [selector]. */
class HubConnectionHelpAccessor(private val owner: HubConnectionHelpFragment, private val selector: Int) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        // Selectors 3 and 4 repeat 0 and 1. Every other value, negative ones included, falls
        // through to defaultViewModelProviderFactory.
        return when (selector) {
            // @formatter:off
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            2 -> owner.requireActivity().defaultViewModelProviderFactory
            3 -> owner.requireActivity().viewModelStore
            4 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
            // @formatter:on
        }
    }
}
