/*
 * Offers nine fixed offsets around a sun event, from an hour before to an hour after in 15-minute
 * steps.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import androidx.annotation.StringRes
import com.selravik.system2.legacy_app.R

/**
 * minutes is negative before the event, zero at it and positive after it, for example -45 for
 * FORTY_FIVE_MINUTES_BEFORE.
 */
enum class SunPositionOffset(
    @StringRes val nameResId: Int,
    val minutes: Int
) {
    ONE_HOUR_BEFORE(R.string.one_hour_before, -60),
    /**
     * These three offsets share one string resource, so only minutes tells them apart. The same
     * holds for the three after-offsets.
     */
    FORTY_FIVE_MINUTES_BEFORE(R.string.minutes_before, -45),
    THIRTY_MINUTES_BEFORE(R.string.minutes_before, -30),
    FIFTEEN_MINUTES_BEFORE(R.string.minutes_before, -15),
    IMMEDIATELY(R.string.immediately, 0),
    FIFTEEN_MINUTES_AFTER(R.string.minutes_after, 15),
    THIRTY_MINUTES_AFTER(R.string.minutes_after, 30),
    FORTY_FIVE_MINUTES_AFTER(R.string.minutes_after, 45),
    ONE_HOUR_AFTER(R.string.one_hour_after, 60)
}
