package com.selravik.system2.domain.model.scenes.trigger

/**
 * Lists the six kinds of event that can trigger a scene.
 */
enum class TriggerType {
    Time,
    SunsetSunrise,
    Controller,
    WaterSensor,
    OpenCloseSensor,
    MotionSensor
}
