/*
 * Picks one device from a set: the first reachable device, by display name, that can receive color
 * hue; failing that, the first reachable one that can receive color temperature; failing that, the
 * first device by name, reachable or not.
 */
package app.observer

import com.selravik.system2.data.model.dto.device.CapabilitiesReceiveTypeDTO
import com.selravik.system2.legacy_core.model.Device

fun Device.Companion.selectPreferredDevice(devicesInSet: List<Device>): Device {
    val sortedDevices = devicesInSet.sortedWith(compareBy { it.displayName })

    val colorDevice = sortedDevices.firstOrNull { device ->
        device.isReachable && device.capabilities.canReceive.contains(
            CapabilitiesReceiveTypeDTO.COLOR_HUE,
        )
    }

    val temperatureDevice = sortedDevices.firstOrNull { device ->
        device.isReachable && device.capabilities.canReceive.contains(
            CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE,
        )
    }

    // first() throws NoSuchElementException when the list is empty.
    return colorDevice ?: temperatureDevice ?: sortedDevices.first()
}
