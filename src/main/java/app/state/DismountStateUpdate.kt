package app.state

import app.rotary.SettingsDialogHost
import app.rotary.State

/**
 * A reducer of the rotary remote's screen state, by kind. Kind 6 (the dialogs' dismiss buttons, RoomDetailCallback
 * cases 10 to 12) closes the dialog shown over the screen, as RotaryViewModel.clearDialogs does.
 */
class DismountStateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        6 -> (state as State).copy(dialogState = SettingsDialogHost)
        else -> throw IllegalArgumentException("DismountStateUpdate kind $kind")
    }
}
