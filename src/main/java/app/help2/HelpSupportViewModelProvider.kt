/*
 * The lookup runs at invoke time, so requireActivity throws IllegalStateException if the fragment
 * is no longer attached.
 */
package app.help2

import com.selravik.system2.legacy_app.screens.help.HelpSupportFragment
import kotlin.jvm.internal.Lambda

// Supplies one of the host activity's view model dependencies, selected by [which].
class HelpSupportViewModelProvider(
    val fragment: HelpSupportFragment,
    val which: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Indices repeat every three. 0 and 3 give the store, 1 and 4 give the extras, and 2 or
        // any other value, negatives included, gives the factory.
        return when (which) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
