/*
 * One water-leak history entry: whether a leak was detected, with its time stored as text.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

data class WaterleakHistory(
    val isWaterleakDetected: Boolean,
    val dateTime: String
)
