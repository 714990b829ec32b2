/*
 * Supplies, on each call, the all-done fragment's host activity view-model store, default creation
 * extras or default factory, picked by kind. Kinds 0 and 3, 1 and 4, and 2 and 5 return the same
 * object. Any other kind returns the fragment's own argument Bundle.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.AllDoneFragment

class AllDoneFragmentProvider(
    private val fragment: AllDoneFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // requireActivity throws IllegalStateException while the fragment is not attached to
            // an activity.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> {
                // Null arguments become an IllegalStateException naming the fragment, because the
                // return type is non-null Any.
                val arguments = fragment.arguments
                arguments
                    ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }
        }
    }
}
