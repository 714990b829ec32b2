package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

/**
 * Every field is nullable; batteryPercentage defaults to -1, outside the 0 to 100 percentage
 * range.
 */
data class RemoteConfigUIState(
    val isRemoteUpdateNeeded: Boolean? = false,
    val batteryPercentage: Int? = -1,
    val isOffline: Boolean? = false,
    val isUpdating: Boolean? = false
)
{
    /**
     * The lowered default-arguments form RemoteConfigResetContinuation.java builds it with: bit i of [mask] set takes parameter i's
     * default (as the compiled copy does), the trailing marker is unused.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(isRemoteUpdateNeeded: Boolean?, batteryPercentage: Int?, isOffline: Boolean?, isUpdating: Boolean?, mask: Int, marker: Any?) : this(
        if ((mask and 1) != 0) false else isRemoteUpdateNeeded,
        if ((mask and 2) != 0) -1 else batteryPercentage,
        if ((mask and 4) != 0) false else isOffline,
        if ((mask and 8) != 0) false else isUpdating
    )
}
