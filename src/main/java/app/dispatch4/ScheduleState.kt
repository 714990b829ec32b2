package app.dispatch4

import app.device.model.MotionSensor

/**
 * The motion sensor schedule screen: the sensor, the times it switches on ([startTime]) and off
 * ([endTime]) as "HH:mm", the dialog over the screen ([dialogState]: paused = none, stopped = the
 * start time picker, idle = the end time picker, active = saved, error = the save failed), and
 * whether a save runs or may start.
 */
data class ScheduleState(
    val motionSensor: MotionSensor? = null,
    val startTime: String = MotionSensor.defaultSchedule.onCondition.time,
    val endTime: String = MotionSensor.defaultSchedule.offCondition.time,
    val dialogState: ScreenState2 = ScreenState2.pausedState,
    val isLoading: Boolean = true,
    val isDoneButtonEnabled: Boolean = false,
)
