package com.selravik.system2.domain.model.units

/**
 * Sets the time granularity as hour, day or month.
 */
enum class TimeResolution {
    Hour,
    Day,
    Month
}
