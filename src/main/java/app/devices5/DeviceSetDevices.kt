package app.devices5

import app.ui.compose5.ScheduleHelpers
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils

/**
 * The one device that stands for a device set in the hub's device map (DeviceGroupTransform, which replaces the
 * set's members by it): the first member's device under the set's id and name (the member's own name when the set
 * has none), knowing its members and their union of capabilities, as each member does.
 */
fun ScheduleHelpers.createDeviceSetDevice(companion: Device.Companion, devices: List<Device>): Device {
    val first = devices.first()
    // DeviceGroupTransform groups only devices whose set has an id.
    val set = first.deviceSet!!
    val dto = first.device.copy(id = set.id, attributes = first.attributes.copy(customName = set.name ?: first.attributes.customName))
    return Device(dto, first.previousBlindsState).apply {
        updateDeviceSetDevices(devices)
        initDeviceSetCapabilities(this, DeviceUtils.getUnionCapabilitiesForDeviceList(devices))
    }
}
