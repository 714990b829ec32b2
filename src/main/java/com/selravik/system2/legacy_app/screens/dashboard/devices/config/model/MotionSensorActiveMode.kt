package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import com.selravik.system2.legacy_app.R

/**
 * Motion Sensor Active Mode options
 *
 * This sealed class represents the different modes a motion sensor can be in:
 * - [AlwaysActive]: Sensor is always active
 * - [Scheduled]: Sensor operates based on a custom schedule
 * - [SunsetSunrise]: Sensor only active between sunset and sunrise
 */
sealed class MotionSensorActiveMode(
    val iconResId: Int,
    val textResId: Int,
    val actionTextResId: Int? = null,
) {
    /** Sensor is always active */
    object AlwaysActive : MotionSensorActiveMode(
        textResId = R.string.motion_sensor_mode_always,
        iconResId = R.drawable.ic_24_artboard_turned_on,
    )

    /** Sensor operates based on a scheduled time */
    object Scheduled : MotionSensorActiveMode(
        textResId = R.string.scheduled,
        iconResId = R.drawable.ic_24_clock_selected,
        actionTextResId = R.string.common_add,
    )

    /** Sensor only active between sunset and sunrise */
    object SunsetSunrise : MotionSensorActiveMode(
        textResId = R.string.sunset_sunrise,
        iconResId = R.drawable.ic_24_sunset_sunrise,
        actionTextResId = R.string.common_add,
    )
}
