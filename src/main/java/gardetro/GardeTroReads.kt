package gardetro

import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.legacy_core.model.Device

// The device's members in the call form the shortcut reassignment (loadGardeTro) reads them by.

internal fun Device.getSiblingDevices(): List<Device>? = siblingDevices

internal fun Device.getAttributes(): DeviceAttributesDTO = attributes

internal fun Device.getId(): String = id

internal fun DeviceAttributesDTO.getSwitchLabel(): String? = switchLabel
