package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.MoveDeviceToRoomFragment

/**
 * kind 0 to 2 reads from the fragment's requireActivity(). Any other kind returns the fragment itself.
 */
class MoveDeviceToRoomLazyGetter(val fragment: MoveDeviceToRoomFragment, val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
