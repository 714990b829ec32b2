package shortcutsettings

import app.state.ChannelStateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The shortcut settings screen's state: whether its dialog shows. */
data class ShortcutSettingsState(val showDialog: Boolean = false)

/**
 * The shortcut settings screen's view model (ActionCallback kinds 20-24): close and info are events for the
 * screen, the dialog's buttons reduce the state (app.scene.trigger2.StateUpdate kind 10 closes it).
 */
class ShortcutSettingsViewModel : ChannelStateViewModel<ShortcutSettingsState, ShortcutSettingsEvent>() {
    override val mutableState: StateFlow<ShortcutSettingsState> = MutableStateFlow(ShortcutSettingsState())
}
