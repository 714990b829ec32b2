/*
 * Lists the two sun events a device can be set around, each with an icon, a display string and a
 * tag string.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selravik.system2.legacy_app.R

/**
 * configurationTag is lowercase and differs from the constant's name, for example SUNSET has the
 * tag "sunset".
 */
enum class SunPosition(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
    val configurationTag: String
) {
    SUNSET(
        R.drawable.device_icon_sunset,
        R.string.sunset,
        "sunset"
    ),
    SUNRISE(
        R.drawable.device_icon_sunrise,
        R.string.sunrise,
        "sunrise"
    )
}
