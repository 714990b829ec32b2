package actions

import android.content.Context
import app.devices.ui.ShortcutButtonViewModel
import kotlinx.coroutines.flow.update
import roomeditor.RoomEditorViewModel
import scene.UserScene
import sensorsettings.SensorSettingsViewModel

/**
 * A card's click handler over two values (app.ui.compose.LambdaDispatcher): [kind] 16 picks the
 * scene [second] in the shortcut button's scene choice of the view model [first] (its state's
 * selectedScene; Done can then save it); 23 the sensor mode info, 24 the room editor's save.
 */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            16 -> {
                val scene = second as UserScene
                (first as ShortcutButtonViewModel).uiState.update { it.copy(selectedScene = scene, doneButtonEnabled = true) }
            }
            // 23: the sensor mode section's info link: the view model [first] opens the modes' info in the Context [second].
            23 -> (first as SensorSettingsViewModel).onModeInfoClicked(second as Context)
            // 24: the room editor's Save: the view model [second] saves, then the editor [first] closes.
            24 -> {
                (second as RoomEditorViewModel).save()
                (first as () -> Unit).invoke()
            }
            else -> throw IllegalArgumentException("PairAction kind $kind has no handler")
        }
    }
}
