package app.device.model

import app.ui.compose5.LazyFactory

/**
 * Time is stored as text, such as "06:00" in MotionSensor's default.
 */
data class TurnOffTime(val time: String) : LazyFactory()
