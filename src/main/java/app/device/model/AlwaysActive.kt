/*
 * A ControlMode variant wrapping another, nullable ControlMode; data-class equality compares only
 * oldMode.
 */
package app.device.model

data class AlwaysActive(val oldMode: ControlMode?) : ControlMode()
