package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.navigation.destinations.SceneState
import app.navigation.destinations.SceneTriggerViewModel
import app.navigation.destinations.TriggerSpec
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.AppShapes
import kotlinx.coroutines.flow.update

/*
 * The forms ScreenComposables2 (the scene test's notices, the motion sensor schedule's done screen) calls.
 */

/** The notice dialog with [body], shown while [visible]; OK and dismissing call [onDismiss]. */
@Composable
fun ShowDismissibleDialog(onDismiss: () -> Unit, body: String, visible: Boolean) =
    app.ui.compose5.ShowDismissibleDialog(visible = visible, body = body, onDismiss = onDismiss)

/** A dialog card holding [content] (its own actions close it: ShowMessageAction's Ok). */
@Composable
fun ShowDismissibleDialog(content: @Composable () -> Unit) =
    Dialog(onDismissRequest = {}) {
        Surface(shape = AppShapes.card, color = appColors().surface) { content() }
    }

/** The screen under the [title] bar with [buttons] at the bottom and the composable [content] as its body. */
@Composable
fun TopBarLayout.TopBar(modifier: Modifier = Modifier, title: TopBar, buttons: Buttons? = null, content: @Composable () -> Unit) =
    TopBarWithInsets(
        modifier = modifier,
        topBar = title,
        buttons = buttons,
        contentPadding = PaddingValues(0.dp),
        content = { item { content() } },
    )

/** The scene test screen ([TestingScreen]) for the trigger screen's view model, which is its view. */
@Composable
fun TestingScreen(state: SceneState, viewModel: SceneTriggerViewModel) = TestingScreen(state = state, view = viewModel)

/**
 * Closes the scene test's notice (the dialog state back to none, TriggerSpec.INSTANCE) and ends the test: showEmpty
 * undoes the scene on the hub.
 */
fun SceneTriggerViewModel.stopTesting() {
    uiState.update { it.copy(dialogState = TriggerSpec.INSTANCE) }
    showEmpty()
}

/** Closes the scene test's dialog (the dialog state back to none, TriggerSpec.INSTANCE). */
fun SceneTriggerViewModel.onDismissDialog() = uiState.update { it.copy(dialogState = TriggerSpec.INSTANCE) }
