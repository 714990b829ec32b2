package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

/**
 * The one-line texts of DialogComposables2.kt under the object name the device rows call them by
 * (SceneActionBar.renderDeviceItem: `DialogComposables2.plainText(modifier, text, style)`).
 */
object DialogComposables2 {

    /** [text] on one line in [style] ([app.ui2.plainText] with its other values at their defaults). */
    @Composable
    fun plainText(modifier: Modifier, text: String, style: TextStyle) =
        app.ui2.plainText(modifier = modifier, text = text, style = style)

    /** [app.ui2.SceneScreen] for callers that name it through the class (the lowered Java screens). */
    @Composable
    @JvmStatic
    fun SceneScreen(state: SceneState, viewModel: SceneViewModel) = app.ui2.SceneScreen(state, viewModel)

    /** The scene end-trigger screen for the lowered Java route content (NavRouteContent route 20): [scene.state.AddEndTriggerContent]. */
    @Composable
    @JvmStatic
    fun SceneScreen(state: scene.state.SceneState, viewModel: scene.state.SceneEditorViewModel) =
        scene.state.AddEndTriggerContent(state, viewModel)
}

/** This drawable resource as the painter a row's icon draws (tinted in the icon colour by the icon composable). */
@Composable
fun Int.iconColor(): Painter = painterResource(this)
