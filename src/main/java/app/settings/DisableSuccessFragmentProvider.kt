/*
 * Hands the lazy delegates one of several values from a DisableSuccessFragment: the host
 * activity's ViewModel store, creation extras or factory, the fragment's arguments, or the
 * fragment itself.
 */
package app.settings

import android.os.Bundle
import com.selravik.system2.legacy_app.screens.dashboard.settings.DisableSuccessFragment

// Producer for the fragment's lazy delegates: selector picks the value handed out.
class DisableSuccessFragmentProvider(
    private val fragment: DisableSuccessFragment,
    private val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (selector) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // selectors 0 to 2 work only after attachment.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            // Missing arguments throw here instead of yielding null. Any selector outside 0 to 3,
            // for example 4, falls through to return the fragment.
            3 -> fragment.arguments
                ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            else -> fragment
        }
}
