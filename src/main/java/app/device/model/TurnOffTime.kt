/*
 * Wraps a turn-off time as a string, such as "06:00" in MotionSensor.
 */
package app.device.model

data class TurnOffTime(val time: String)
