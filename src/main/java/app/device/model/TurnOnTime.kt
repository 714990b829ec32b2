package app.device.model

import app.ui.compose5.LazyFactory

/**
 * Time is stored as text, such as "22:00" in MotionSensor's default.
 */
data class TurnOnTime(val time: String) : LazyFactory()
