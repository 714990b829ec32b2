/*
 * Wraps a turn-on time as a string, such as "22:00" in MotionSensor.
 */
package app.device.model

data class TurnOnTime(val time: String)
