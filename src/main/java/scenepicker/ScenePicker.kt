@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scenepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui2.TextVariant

/** One button of the shortcut-button picker's card list (app.ui.compose.LambdaDispatcher kind 5). */
typealias SceneOption = app.device.model.BatteryProductItem

/** The shortcut-button picker's state: the buttons and the one picked now. */
typealias SceneSelectionUiState = app.devices.ui.SceneScreenState

/** The shortcut-button picker's view model. */
typealias SceneSelectionViewModel = app.devices.ui.ShortcutButtonViewModel

/**
 * The text slots of a shortcut button's card, in the compiled composable-lambda form (composer,
 * changed): [kind] 0 the button's name, 1 its room (nothing when it has none).
 */
class SceneOptionContent(
    private val option: SceneOption,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> invokeComposable(composer) { TextVariant.Title.Text(option.name) }
            1 -> {
                val room = option.room
                if (room != null) invokeComposable(composer) { TextVariant.Body.Text(room.name) }
            }
            else -> error("No shortcut button card slot of kind $kind")
        }
    }
}
