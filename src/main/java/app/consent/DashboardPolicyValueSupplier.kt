/*
 * Returns view model plumbing from the activity hosting the given fragment, read only when the
 * function is invoked.
 */
package app.consent

import com.selravik.system2.legacy_app.screens.terms.DashboardPolicyFragment

class DashboardPolicyValueSupplier(
    private val fragment: DashboardPolicyFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Kinds 0 and 3 give the store, 1 and 4 the creation extras, any other the factory;
        // requireActivity throws IllegalStateException if the fragment is detached.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
