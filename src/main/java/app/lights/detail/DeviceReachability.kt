package app.lights.detail

/**
 * How a detail screen's devices can be reached: [deviceCount] devices in the group, [unreachableCount]
 * of them not answering, and whether the hub itself is offline (then none of them can be controlled).
 */
data class DeviceReachability(
    val deviceCount: Int,
    val unreachableCount: Int,
    val hubOffline: Boolean = false,
) {
    fun isHubOffline(): Boolean = hubOffline

    /** At least one device answers through an online hub. */
    fun isAvailable(): Boolean = !hubOffline && unreachableCount < deviceCount
}

/** What a light can show: colours and/or colour temperatures (the preset row appears for either). */
data class LightCapabilities(val supportsColor: Boolean, val supportsTemperature: Boolean)
