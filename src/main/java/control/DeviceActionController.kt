package control

import app.device.flow.DeviceStateController
import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO
import com.selravik.system2.legacy_core.model.Device

/** The device actions of the home list's item taps (app.devices.sync.ItemStateUpdateSuspend). */
object DeviceActionController {

    /** The blinds' next state for a group tap: all stop while any moves, else they go the other way (as a room's). */
    @JvmStatic
    fun blindLevel(devices: List<Device>): BlindsStateDTO = DeviceStateController.groupBlindsState(devices)
}
