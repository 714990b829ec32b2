/*
 * Resolves one value from the fragment's host activity per classId; requireActivity throws if the
 * fragment is detached.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixFragment

// Producers for the activity-scoped view models: store, creation extras and factory.
class ObmeTixFragmentLambda(
    val fragment: ObmeTixFragment,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        // Ids cycle in threes, so 4 yields extras like 1; ids above 8 or below 0 return the
        // fragment itself.
        0, 3, 6 -> fragment.requireActivity().viewModelStore

        1, 4, 7 -> {
            fragment.requireActivity().defaultViewModelCreationExtras
        }

        2, 5, 8 -> {
            fragment.requireActivity().defaultViewModelProviderFactory
        }

        else -> fragment
    }
}
