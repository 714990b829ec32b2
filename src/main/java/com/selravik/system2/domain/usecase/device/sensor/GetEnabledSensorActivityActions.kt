package com.selravik.system2.domain.usecase.device.sensor

/**
 * The sensor activity actions use case's names for the sensor events (activitylog.PushSettingsPresenter maps
 * each allowed push event to one): the [SensorEvent] values, which sensor.actions.SensorActionsCollector
 * checks the enabled events against.
 */
object GetEnabledSensorActivityActions {
    object SensorEvent {
        val Open = com.selravik.system2.domain.usecase.device.sensor.SensorEvent.Open
        val Close = com.selravik.system2.domain.usecase.device.sensor.SensorEvent.Close
        val WaterLeak = com.selravik.system2.domain.usecase.device.sensor.SensorEvent.WaterLeak
    }
}
