@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scene.state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

// The end-trigger screen's list items (AddEndTriggerScreen) in the compiled form a lazy list's item bodies take
// (scope, composer, changed): app.dashboard.sensor.SceneActionDispatcher kind 10 builds them.

/** Kind 0: the scene's title item (SceneTitleItem); kind 1: its subtitle item (SceneSubtitleItem). */
class SceneIconLambda(private val state: SceneState, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            with(scope) {
                when (kind) {
                    0 -> SceneTitleItem(state)
                    else -> SceneSubtitleItem(state)
                }
            }
        }
    }
}

/** The end delay's item (SceneDelayItem): the delay of [state], a tap edits it through [viewModel]. */
class SceneHeaderLambda(
    private val state: SceneState,
    private val viewModel: SceneEditorViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        invokeComposable(composer) { with(scope) { SceneDelayItem(viewModel, state) } }
    }
}
