package app.action

import app.device.dto.DeviceDTO

/**
 * Action for all devices of the kind the command is for, rather than one device or one room.
 */
object AllDevicesAction : DeviceDTO() {
    override fun toString(): String = "All"
}
