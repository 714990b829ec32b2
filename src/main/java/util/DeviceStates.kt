package util

import app.device.AppHelper
import com.selravik.system2.legacy_core.model.Device

/** What a group of devices is doing, as the home list's item taps ask it (app.devices.sync.ItemStateUpdateSuspend). */
object DeviceStates {

    /** Whether any of the (air purifier) devices runs: a reachable one with an active fan mode (as its tile tells). */
    @JvmStatic
    fun anyOn(devices: List<Device>): Boolean = AppHelper.hasActiveFanMode(devices)
}
