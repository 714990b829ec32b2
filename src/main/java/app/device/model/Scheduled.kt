/*
 * A ControlMode variant pairing a TurnOnTime with a TurnOffTime; equality compares both.
 */
package app.device.model

data class Scheduled(val onCondition: TurnOnTime, val offCondition: TurnOffTime) : ControlMode()
