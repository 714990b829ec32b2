/*
 * Handles clicks on the remote configuration screen, with `one` choosing the action: open the
 * device, open its edit screen, go back, or open the device only for supported types. The device
 * is looked up by fragment.deviceId in the view model's current device list.
 */
package app.devices.ui

import android.view.View
import app.logging.Logger
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigFragment
import com.selravik.system2.legacy_core.model.Device

class RemoteConfigClickListener(private val fragment: RemoteConfigFragment, private val one: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        var device: Device?
        when (one) {
            0-> fragment.navigateToDevice()
            1 -> {
                val list = fragment.configViewModel.devices.value
                // If the list is not loaded yet or has no device with this id, the click does
                // nothing.
                if (list == null) return
                device = list.find { it.id == fragment.deviceId } ?: return
                fragment.navigator.navigate(DeviceEditDestination(device.type, device.id))
            }
            2 -> fragment.navigator.popBackStack()
            else -> {
                val list = fragment.configViewModel.devices.value
                if (list == null) return
                device = list.find { it.id == fragment.deviceId }
                if (device == null) return
                // Only these four types navigate; any other type only logs.
                when (device.deviceType) {
                    DeviceTypeDTO.LIGHT_CONTROLLER,
                    DeviceTypeDTO.BLINDS_CONTROLLER,
                    DeviceTypeDTO.SOUND_CONTROLLER,
                    DeviceTypeDTO.MOTION_SENSOR -> fragment.navigateToDevice()
                    else -> Logger.log("No action specified!")
                }
            }
        }
    }
}
