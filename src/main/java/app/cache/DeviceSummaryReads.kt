package app.cache

import app.device.model.DeviceCount
import com.selravik.system2.legacy_core.model.Device

/**
 * The count of the hub's legacy [devices] (the light control's collector, ActionCollector kind 20): how many, how many
 * unreachable; the legacy devices carry no battery level, so none counts as low.
 */
fun DeviceSummaryHelper.mergeDevices(devices: List<Device>): DeviceCount =
    DeviceCount(devices.size, devices.count { !it.isReachable }, 0)
