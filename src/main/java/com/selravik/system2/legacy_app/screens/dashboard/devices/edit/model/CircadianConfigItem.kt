/*
 * One schedule point: start time text, light level and colour temperature.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

data class CircadianConfigItem(
    val startTime: String = "",
    var lightLevel: Int = 0,
    var colorTemperature: Int = 0
)
