package app.battery.actions

import airquality.ui.state.SensorDetailMode
import app.lanrovik.NoOpSlot
import app.scene.trigger2.ButtonAssignState

/**
 * The dialog dismissals ActionReference applies to a screen's state, by [kind]: 8 the dual shortcut button
 * screen's dialog (as SceneStateReducer kind 8), 22 the air quality sensor's explanation sheet (the one kinds 18 to
 * 21 open), 29 the button assignment's reassign dialog.
 */
class IndexedAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        8 -> (state as ShortcutButtonState).copy(dialogState = NoDialog)
        22 -> (state as airquality.ui.state.State).copy(dialogState = SensorDetailMode.Initial)
        29 -> (state as ButtonAssignState).copy(dialogState = NoOpSlot.instance)
        // Kinds 10 to 12 are the settings screen's analytics events (ActionReference kinds 4, 5 and 7), not
        // state changes.
        else -> throw IllegalStateException("IndexedAction kind $kind changes no state")
    }
}
