package app.navigation.destinations

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.appColors

/** The scene test screen's bar (app.ui2.TestingScreen): the scene's name, and the back arrow that closes the screen. */
@Composable
fun TestingHeader(view: SceneView, state: SceneState) =
    AppTopBar(
        title = { Text(state.sceneName, color = appColors().textPrimary) },
        leftContent = { BackButton(view::close) },
    )
