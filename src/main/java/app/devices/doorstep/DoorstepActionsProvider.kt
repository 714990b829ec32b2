/*
 * Supplies ViewModel inputs from the owning fragment's host activity, chosen by id: ids 0 and 3
 * give its viewModelStore, ids 1 and 4 its defaultViewModelCreationExtras, and id 2 or any other
 * id its defaultViewModelProviderFactory.
 */
package app.devices.doorstep

import com.selravik.system2.legacy_app.screens.dashboard.home.onthedoorstep.OnTheDoorstepDeviceActionsFragment

class DoorstepActionsProvider(
        val owner: OnTheDoorstepDeviceActionsFragment,
        val id: Int
) : Function0<Any> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * only while it is.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                owner.requireActivity().viewModelStore
            }
            1 -> {
                owner.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }
            3 -> {
                owner.requireActivity().viewModelStore
            }
            4 -> {
                owner.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                owner.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
