/*
 * Lists five sensor kinds as a closed set that when expressions can match exhaustively.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

enum class SensorType {
    MOTION_SENSOR,
    MOTION_SENSOR_VALLHORN,
    AIR_SENSOR,
    LEAKAGE_SENSOR,
    OPEN_CLOSE_SENSOR
}
