package app.scene.shortcut

import androidx.compose.runtime.Composable
import app.lanrovik.LanroVikViewModel
import app.lanrovik.SceneShortcutState

/**
 * The shortcut remote's screen (top bar, button pages, status panel) under the name its dialog host calls it by
 * (SceneComposablesKt.DialogStateHandler): app.lanrovik's ScreenContent.
 */
@Composable
fun LanroVikContent(state: SceneShortcutState, viewModel: LanroVikViewModel) =
    app.lanrovik.ScreenContent(state, viewModel)
