package app.obmetix.ui

import app.device.model.MotionSensor

/**
 * Where the motion sensor screen sends its host: the device list, the schedule or sunset/sunrise
 * settings, the error screen, or away (Dismiss); [SensorDetails] and [SensorSettings] name the
 * sensor they open.
 */
sealed class MotionSensorDestination {
    object DeviceList : MotionSensorDestination()

    object ScheduleSettings : MotionSensorDestination()

    object SunsetSunriseSettings : MotionSensorDestination()

    object Error : MotionSensorDestination()

    object Dismiss : MotionSensorDestination()
}

data class SensorDetails(val sensor: MotionSensor) : MotionSensorDestination()

data class SensorSettings(val sensor: MotionSensor) : MotionSensorDestination()
