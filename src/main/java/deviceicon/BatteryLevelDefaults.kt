package deviceicon

/** The battery levels by the names the device mappers and screens use. */
object BatteryLevelDefaults {
    /** No battery indicator: the device has no battery or reports none. */
    val none = BatteryLevel.None

    /** The device has a battery but its level can't be read. */
    val unavailable = BatteryLevel.Unavailable

    val low = BatteryLevel.Low

    val medium = BatteryLevel.Medium

    val high = BatteryLevel.High
}
