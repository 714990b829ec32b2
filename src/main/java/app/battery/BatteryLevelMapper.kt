package app.battery

import app.device.DeviceHelper
import deviceicon.BatteryLevel

/**
 * A device's battery percentage as the battery level its icon and label show: the app's mapping,
 * DeviceHelper.mapTemperatureRange (none without a percentage, unavailable for -1, the value an
 * unreachable device passes, then low / medium / high), under the name the product screens use.
 */
object BatteryLevelMapper {
    fun map(percentage: Int?): BatteryLevel = DeviceHelper.mapTemperatureRange(percentage)

    /** [map] as the Java device status row calls it. */
    @JvmStatic
    fun mapBatteryLevel(percentage: Int?): BatteryLevel = map(percentage)
}
