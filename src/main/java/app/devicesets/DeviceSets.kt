package app.devicesets

import com.selravik.system2.legacy_core.model.Device

/**
 * The member that stands for a device set: the first reachable member in the set's order, else
 * the first member. [devices] must not be empty.
 */
fun Device.Companion.primaryDevice(devices: List<Device>): Device =
    devices.firstOrNull { it.isReachable } ?: devices.first()
