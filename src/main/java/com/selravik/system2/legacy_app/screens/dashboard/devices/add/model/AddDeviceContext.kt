/*
 * Collects the choices made while adding a device in mutable, mostly nullable fields. These
 * include the device family, room, subtype fields, found and selected devices and device set. It
 * implements Serializable.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import java.io.Serializable

class AddDeviceContext(
    var deviceType: DeviceTypeFamilyDTO? = null,
    var selectedRoom: RoomDTO? = null,
    var isOnboardingStartedFromRoom: Boolean = false,
    var remoteType: RemoteControlType? = null,
    var blindType: String? = null,
    var foundDevices: MutableList<Device>? = null,
    var selectedDevice: Device? = null,
    var deviceSet: DeviceSetDTO? = null,
    var airPurifierType: AirPurifierType? = null,
    var outletType: OutletType? = null,
    var lightType: LightType? = null,
    var keepSeparate: Boolean = true,
    var sensorType: SensorType? = null
) : Serializable {

    /**
     * Returns the first non-null subtype in this order: remote, air purifier, outlet, light,
     * sensor. For example, with outletType and lightType both set it returns outletType. It is
     * null when none is set.
     */
    val subType: Any?
        get() =
            remoteType ?: airPurifierType ?: outletType ?: lightType ?: sensorType
}
