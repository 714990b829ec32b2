package app.home2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.CenterAlignedToolbar
import app.ui2.BackButton

/** The top bar of a scene's push settings (ui's FenneToScreenKt.TopBarScaffold): back ([SceneEditorListener.onBack]) and the scene's name. */
object SceneEditorComposable {
    @Composable
    operator fun invoke(listener: SceneEditorListener, state: SceneState) = CenterAlignedToolbar(
        title = { Text(state.sceneName) },
        navigationIcon = { BackButton(listener::onBack) },
    )
}
