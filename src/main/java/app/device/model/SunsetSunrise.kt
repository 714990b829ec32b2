/*
 * A control mode that pairs a turn-on condition with a turn-off condition.
 */
package app.device.model

import app.util.Condition

data class SunsetSunrise(val onCondition: Condition, val offCondition: Condition): ControlMode()
