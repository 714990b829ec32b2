package sceneselect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.devices.ui.ShortcutButtonViewModel

/**
 * Hands each event the shortcut button view model sends (the outcome of saving the picked scene)
 * to [onEvent] while the screen is shown (SelectSceneFragment navigates up on it).
 */
@Composable
fun CollectSceneEvents(viewModel: ShortcutButtonViewModel, onEvent: (Any?) -> Any?) {
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { onEvent(it) }
    }
}
