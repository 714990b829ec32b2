package com.selravik.system2.domain.usecase.device.sensor

/**
 * Lists sensor events: a contact opening or closing, or a water leak.
 */
enum class SensorEvent {
    Open,
    Close,
    WaterLeak
}
