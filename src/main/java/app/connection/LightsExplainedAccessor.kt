package app.connection

import com.selravik.system2.legacy_app.screens.error.LightsExplainedInfoFragment

/** Returns one of the values provided through the owner's requireActivity(), picked by [selector]. */
class LightsExplainedAccessor(private val owner: LightsExplainedInfoFragment, private val selector: Int) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        // Every selector other than 0 and 1, negative values included, resolves to defaultViewModelProviderFactory.
        return when (selector) {
            // @formatter:off
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
            // @formatter:on
        }
    }
}
