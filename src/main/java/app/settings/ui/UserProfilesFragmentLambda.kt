/*
 * Supplies a host-activity view-model source by classId: 0 the store, 1 the default creation
 * extras, 2 the default provider factory; other ids return the fragment itself.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment

class UserProfilesFragmentLambda(
    val fragment: UserProfilesFragment,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        1 -> {
            fragment.requireActivity().defaultViewModelCreationExtras
        }

        2 -> {
            fragment.requireActivity().defaultViewModelProviderFactory
        }

        0 -> fragment.requireActivity().viewModelStore

        else -> fragment
    }
}
