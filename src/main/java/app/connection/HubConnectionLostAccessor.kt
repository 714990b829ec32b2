package app.connection

import com.selravik.system2.legacy_app.screens.error.HubConnectionLostDialog

/** Returns one of the values provided through the owner's requireActivity(), or the owner itself, picked by [selector]. */
class HubConnectionLostAccessor(private val owner: HubConnectionLostDialog, private val selector: Int) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        // Any selector other than 0, 1 or 2, negatives included, returns the owner itself rather
        // than a requireActivity() value.
        return when (selector) {
            // @formatter:off
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            2 -> owner.requireActivity().defaultViewModelProviderFactory
            else -> owner
            // @formatter:on
        }
    }
}
