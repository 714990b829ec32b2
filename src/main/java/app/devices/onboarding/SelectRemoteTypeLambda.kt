/*
 * Picks one activity-level object by caseIndex: 0 and 3 give the view model store, 1 and 4 the
 * creation extras, and every other index, negative ones included, gives the factory.
 * requireActivity throws IllegalStateException when the fragment is not attached.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRemoteTypeFragment

// Supplies the activity-scoped view model store, creation extras and factory.
class SelectRemoteTypeLambda(
    private val fragment: SelectRemoteTypeFragment,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0, 3 -> fragment.requireActivity().viewModelStore
            1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
