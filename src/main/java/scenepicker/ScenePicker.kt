@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scenepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui2.TextVariant

/** One scene of the shortcut button's scene choice (app.ui.compose.LambdaDispatcher kind 5's cards). */
typealias SceneOption = scene.UserScene

/** The shortcut button's scene choice's state: the home's scenes and the one picked now. */
typealias SceneSelectionUiState = app.devices.ui.SceneScreenState

/** The shortcut button's scene choice's view model. */
typealias SceneSelectionViewModel = app.devices.ui.ShortcutButtonViewModel

/**
 * The text slots of a scene's card, in the compiled composable-lambda form (composer, changed): [kind] 0 the scene's
 * name, 1 its second line, which a scene has not (as the control's scene cards, whose items carry no description).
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
            1 -> Unit
            else -> error("No scene card slot of kind $kind")
        }
    }
}
