/*
 * Pairs each of the two sun events with the icon and text resources shown for it, plus a private
 * lowercase tag string.
 */
package com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model

import com.selravik.system2.R

enum class SunPosition(
    val iconResId: Int,
    val textResId: Int,
    private val configurationTag: String
) {
    SUNSET(
        iconResId = R.drawable.ic_ca_sunset,
        textResId = R.string.TXT_IOS_AUTO_SUNSET,
        configurationTag = "sunset"
    ),
    SUNRISE(
        iconResId = R.drawable.ic_ca_sunrise,
        textResId = R.string.TXT_IOS_AUTO_SUNRISE,
        configurationTag = "sunrise"
    )
}
