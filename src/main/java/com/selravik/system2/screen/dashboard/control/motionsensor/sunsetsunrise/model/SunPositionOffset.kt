/*
 * Lists the offsets around a sun event that can be chosen, each as a display string resource plus
 * a signed minute count, where negative means before the event and zero means at it.
 */
package com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model

import com.selravik.system2.R

enum class SunPositionOffset(val nameResId: Int, val minutes: Int) {
    /**
     * Entries run in ascending minutes from -60 to 60, so the declaration order of values() is
     * also time order.
     */
    ONE_HOUR_BEFORE(R.string.TXT_IOS_AUTO_SUNSET_RISE_TIME_1_HOUR_BEFORE, -60),
    /**
     * These three share one string resource, so the text alone can't tell -45, -30 and -15 apart
     * and has to be shown together with minutes.
     */
    FORTY_FIVE_MINUTES_BEFORE(R.string.TXT_IOS_AUTO_SUNSET_RISE_TIME_BEFORE, -45),
    THIRTY_MINUTES_BEFORE(R.string.TXT_IOS_AUTO_SUNSET_RISE_TIME_BEFORE, -30),
    FIFTEEN_MINUTES_BEFORE(R.string.TXT_IOS_AUTO_SUNSET_RISE_TIME_BEFORE, -15),
    IMMEDIATELY(R.string.TXT_IOS_COMMON_SETTINGS_IKEA_HELP_IMMEDIATELY, 0),
    FIFTEEN_MINUTES_AFTER(R.string.TXT_IOS_AUTO_SUNSET_RISE_TIME_AFTER, 15),
    THIRTY_MINUTES_AFTER(R.string.TXT_IOS_AUTO_SUNSET_RISE_TIME_AFTER, 30),
    FORTY_FIVE_MINUTES_AFTER(R.string.TXT_IOS_AUTO_SUNSET_RISE_TIME_AFTER, 45),
    ONE_HOUR_AFTER(R.string.TXT_IOS_AUTO_SUNSET_RISE_TIME_1_HOUR_AFTER, 60)
}
