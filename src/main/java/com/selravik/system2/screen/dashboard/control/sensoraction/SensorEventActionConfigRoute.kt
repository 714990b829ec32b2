/*
 * Repeats the three sensor event kinds as its own separate enum.
 */
package com.selravik.system2.screen.dashboard.control.sensoraction

object SensorEventActionConfigRoute {
    enum class EventType {
        Open,
        Close,
        WaterLeak
    }
}
