/*
 * A state updater picked by id. Id 0 sets controllerMode on a ShortcutButtonState and closes any
 * dialog. Any other id sets selectedGroupControlMode on a ControllerState.
 */
package app.battery.actions

import app.rotary.State as ControllerState
import app.links.ControllerMode

class TriggerStateUpdater(
    val mode: ControllerMode,
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        when (this.id) {
            0 -> (state as ShortcutButtonState).copy(
                controllerMode = this.mode,
                dialogState = NoDialog,
            )
            else -> (state as ControllerState).copy(selectedGroupControlMode = this.mode)
        }
}
