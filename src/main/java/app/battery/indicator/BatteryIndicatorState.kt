package app.battery.indicator

import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * What a battery indicator shows: the [level] in percent (-1 unknown), whether the battery is [charging], whether the
 * percentage is written beside the icon ([showLevel]), an optional [label] after it, and two drawing flags
 * ([compact]: no gap between icon and text; [dimmed]: the secondary colour).
 */
data class BatteryIndicatorState(
    val level: Int,
    val charging: Boolean,
    val showLevel: Boolean,
    val label: String?,
    val compact: Boolean,
    val dimmed: Boolean,
) {
    /** The compiled form (ScreenLambda kind 6): the six values and the caller's defaults flags, which change nothing here. */
    constructor(
        level: Int,
        charging: Boolean,
        showLevel: Boolean,
        label: String?,
        compact: Boolean,
        dimmed: Boolean,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(level, charging, showLevel, label, compact, dimmed)

    /** The level's band, as the device lists tell it (app.ui.compose5.batteryInfo): unknown, critical, moderate, high. */
    val info: BatteryInfo
        get() = when {
            level == -1 -> BatteryInfo.Unknown
            level < 11 -> BatteryInfo.Critical
            level < 69 -> BatteryInfo.Moderate
            else -> BatteryInfo.High
        }
}
