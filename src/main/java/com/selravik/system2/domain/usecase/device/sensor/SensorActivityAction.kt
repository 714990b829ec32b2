package com.selravik.system2.domain.usecase.device.sensor

/**
 * Lists the kinds of response, notification, sound or light, to sensor activity.
 */
enum class SensorActivityAction {
    Notification,
    Sound,
    Light,
}
