/*
 * Returns an activity-level object chosen by caseIndex: 0, 3, 6 and 9 give the view model store,
 * 1, 4, 7 and 10 the creation extras, and 2, 5, 8 and 11 the factory.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment

// Supplies the activity-scoped view model store, creation extras and factory.
class InstructionsLambda(
    private val fragment: InstructionsFragment,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0, 3, 6, 9 -> fragment.requireActivity().viewModelStore
            1, 4, 7, 10 -> fragment.requireActivity().defaultViewModelCreationExtras
            2, 5, 8, 11 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> {
                // Any other index, such as 12 or -1, yields the fragment itself.
                fragment
            }
        }
    }
}
