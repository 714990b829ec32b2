package app.devices.model

import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils

/**
 * A device as a tappable card shows it (app.devices.onboarding.ScreenLambda kind 16): one line, its [title].
 */
class DeviceSummary(val device: Device) {

    /** The device's own name, else its model (as the device lists name it); empty when it has neither. */
    fun title(): String = DeviceUtils.getCustomNameOrModelForDevice(device) ?: ""
}
