/*
 * Pairs a start time with a light level and colour temperature.
 */
package com.selravik.system2.legacy_core.model

data class CircadianModelCore(
    val startTime: String = "",
    var lightLevel: Int = 0,
    var colorTemperature: Int = 0
)
