/*
 * Handles clicks on the device edit screen, with the kind fixed at construction choosing the
 * action. The actions are closing the activity, opening a dialog destination built by
 * DialogBuilder, navigating to a device-specific destination, or calling the fragment's
 * openDeviceDetails. All navigation goes through AnimatedContentHost.navigate with the fragment's
 * navArgs.
 */
package app.devices.edit

import com.selravik.system2.R
import android.view.View
import app.navigation.DialogBuilder
import app.observer.AnimatedContentHost
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragmentDirections

class DeviceEditClickListener(
    private val kind: Int,
    private val fragment: DeviceEditFragment,
) : View.OnClickListener {
    /** The order the screen's binding code passes them in: the fragment first. */
    constructor(fragment: DeviceEditFragment, kind: Int) : this(kind, fragment)

    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 finishes the hosting activity; nothing happens if the fragment is no longer
            // attached to one.
            0 -> {
                fragment.activity?.finish()
                Unit
            }
            1 -> {
                val args = DialogBuilder(R.id.dialog_power_on_behavior)
                AnimatedContentHost.navigate(fragment, args, fragment.navArgs)
            }
            // Kinds 2 and 3 need the device currently held by the view model; while its value is
            // null, the click does nothing.
            2 -> {
                (fragment.deviceViewModel.device.value)?.let { device ->
                    AnimatedContentHost.navigate(
                        fragment,
                        DeviceEditFragmentDirections.toProductInfo(device.id),
                        fragment.navArgs
                    )
                }
                Unit
            }
            3 -> {
                (fragment.deviceViewModel.device.value)?.let { device ->
                    AnimatedContentHost.navigate(
                        fragment,
                        DeviceEditFragmentDirections.toCircadianSetup(device.id),
                        fragment.navArgs
                    )
                }
                Unit
            }
            4 -> {
                fragment.openDeviceDetails()
                Unit
            }
            5 -> {
                val args = DialogBuilder(R.id.dialog_device_icon)
                AnimatedContentHost.navigate(fragment, args, fragment.navArgs)
            }
            else -> {
                val args = DialogBuilder(R.id.dialog_device_icon_2)
                AnimatedContentHost.navigate(fragment, args, fragment.navArgs)
            }
        }
    }
}
