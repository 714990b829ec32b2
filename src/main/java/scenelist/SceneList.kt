@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scenelist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui2.TextVariant

/** One scene of the scene picker's card list (app.ui.compose.LambdaDispatcher kind 21). */
typealias SceneItem = app.feedback.SceneItem

/** The scene picker's state: its scene items and the scene picked now. */
typealias SceneListUiState = app.feedback.SelectionState

/** What the scene picker's cards call: picking a scene sets it as the scene filter. */
typealias SceneListViewModel = app.feedback.ScreenCallbacks

/**
 * The text slots of a scene's card, in the compiled composable-lambda form (composer, changed):
 * [kind] 0 the scene's title, 1 its description (nothing when it has none).
 */
class SceneContent(
    private val scene: SceneItem,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> invokeComposable(composer) { TextVariant.Title.Text(scene.title) }
            1 -> {
                val description = scene.description
                if (description != null) invokeComposable(composer) { TextVariant.Body.Text(description) }
            }
            else -> error("No scene card slot of kind $kind")
        }
    }
}
