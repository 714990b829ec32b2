package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.scenes.shortcutbutton.DocumentViewModel
import app.scenes.shortcutbutton.SceneState
import app.scenes.shortcutbutton.sceneTopBar
import app.scenes.shortcutbutton.shortcutButtonListItem

/** Choosing the shortcut button that triggers the scene: the scene's name with back and close, then the buttons. */
@Composable
fun SelectShortcutButtonScreen(state: SceneState, viewModel: DocumentViewModel) {
    Column {
        sceneTopBar(viewModel, state).invoke(this)
        LazyColumn {
            item(content = shortcutButtonListItem(state, viewModel))
        }
    }
}
