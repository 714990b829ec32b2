/*
 * Returns the hosting activity's view-model store for modes 0 and 3, creation extras for 1 and 4,
 * and provider factory for any other mode; requireActivity throws if no activity is attached.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditRemoteLinksFragment

/**
 * Zero-argument callbacks for the [DeviceEditRemoteLinksFragment], selected by [mode].
 */
internal class RemoteLinksSourceGetter(
    private val fragment: DeviceEditRemoteLinksFragment,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0, 3 -> fragment.requireActivity().viewModelStore

        1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras

        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
