/*
 * Scene editor pieces that forward SceneEditorViewModel callbacks: a top bar wiring close and back
 * to onClose and onBack around the scene title, and a row showing state.endDelay whose edit calls
 * onEditClick.
 */
package scene.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.TopBarNavigation
import ui.EndDelayRow

@Composable
fun RowScope.SceneHeader(
    viewModel: SceneEditorViewModel,
    state: SceneState
) {
    TopBarNavigation(
        onClose = viewModel::onClose,
        onBack = viewModel::onBack,
        title = { SceneTitle(state) }
    )
}

@Composable
fun LazyItemScope.SceneDelayItem(
    viewModel: SceneEditorViewModel,
    state: SceneState
) {
    EndDelayRow(
        delay = state.endDelay,
        onEditClick = viewModel::onEditClick
    )
}
