package app.scenes.shortcutbutton

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui2.itemList
import app.ui2.topBarWithBackAndClose

// Top bar content: scene title with back and exit actions.
fun sceneTopBar(
    callbacks: SceneEditorViewModel,
    sceneState: SceneState
): @Composable Any.() -> Unit = {
    topBarWithBackAndClose(
        { Text(sceneState.sceneName) },
        callbacks::onBackClick,
        callbacks::onExitClick
    )
}

// List item with the selectable shortcut buttons.
fun shortcutButtonListItem(
    sceneState: SceneState,
    callbacks: SceneEditorViewModel
): @Composable LazyItemScope.() -> Unit = {
    itemList(
        null,
        sceneState.shortcutButtonsItems,
        callbacks::onSelectClick
    )
}
