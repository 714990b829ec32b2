package app.obmetix.ui

import app.device.model.ControlMode

/**
 * Shows the motion sensor's newly written [mode] as the selected activity type, once the device
 * accepted it: kind 0 a schedule (ApplyAlwaysActiveMode), kind 1 sunset/sunrise (ApplyOffMode).
 * Both kinds select the mode the same way; ValueStateReducer kind 21 does it for always-active.
 */
class ModeStateReducer(private val mode: ControlMode, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as MotionSensorState).copy(selectedActivityType = mode)
}
