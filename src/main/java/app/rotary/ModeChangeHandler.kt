/*
 * A function that takes a ControllerMode. Handler 0 dispatches a TriggerStateUpdater with that
 * mode, and any other value calls owner.changeMode instead.
 */
package app.rotary

import app.battery.actions.TriggerStateUpdater
import app.links.ControllerMode

class ModeChangeHandler(
    val owner: RotaryViewModel,
    val handler: Int
) : (ControllerMode) -> Unit {

    override fun invoke(mode: ControllerMode) {
        val h = owner
        when (handler) {
            0 -> h.dispatch(TriggerStateUpdater(mode, 1))
            else -> h.changeMode(mode)
        }
    }
}
