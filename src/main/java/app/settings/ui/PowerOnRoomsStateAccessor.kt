/*
 * Serves as a supplier whose caseIndex picks the result: 0 to 2 give the host activity's
 * view-model store, creation extras and provider factory, and these need the fragment attached to
 * an activity.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment

class PowerOnRoomsStateAccessor(
    private val fragment: PowerOnRoomsSettingsFragment,
    private val caseIndex: Int,
) : () -> Any? {

    /**
     * Cases 0 to 2 read from fragment.requireActivity(). Any other index returns the fragment itself.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
