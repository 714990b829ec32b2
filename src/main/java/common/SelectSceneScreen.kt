package common

import androidx.compose.runtime.Composable
import app.devices.ui.SceneScreenState
import app.devices.ui.ShortcutButtonViewModel
import app.ui.compose5.StateContent

/**
 * The scene picker of a shortcut button (SelectSceneFragment): the shortcut button screen that
 * [StateContent] draws for the view model's state.
 */
@Composable
fun SelectSceneScreen(state: SceneScreenState, viewModel: ShortcutButtonViewModel) {
    StateContent(state, viewModel)
}
