/*
 * Shows dialogs inside a ModalScrim. OverlayDialog wraps fullscreen overlay content, while
 * StateDialog always draws the state list panel, then picks at most one dialog from the scene
 * state's dialog state and routes its callbacks to the view model.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.hub.ui.ButtonStyle
import app.hub.ui.SceneState
import app.hub.ui.SceneViewModel
import app.injection.FullscreenOverlayContent
import app.ui.compose5.SettingsPermissionDialog
import app.ui.compose5.StateListPanel

@Composable
fun OverlayDialog(modifier: Modifier = Modifier, onCloseClick: () -> Unit) {
    // The scrim's dismiss and the content's close both call the same onCloseClick.
    ModalScrim(
        onDismiss = onCloseClick,
        content = {
            FullscreenOverlayContent(modifier = modifier, onCloseClick = onCloseClick)
        }
    )
}

@Composable
fun StateDialog(state: SceneState, viewModel: SceneViewModel) {
    StateListPanel(state, viewModel)
    // None adds no dialog, so only the panel shows.
    when (state.dialogState) {
        ButtonStyle.None -> {}
        ButtonStyle.PermissionRequired -> {
            // remember keyed on viewModel keeps the same function references across recompositions
            // until the view model changes.
            SettingsPermissionDialog(
                onDismiss = remember(viewModel) { viewModel::hideAllDialogs },
                onSettings = remember(viewModel) { viewModel::onSettingsClicked },
            )
        }

        ButtonStyle.HubNotRunning -> {
            // Dismissing the scrim hides all dialogs.
            ModalScrim(
                onDismiss = remember(viewModel) { viewModel::hideAllDialogs },
                content = {
                    ConfirmOnboardingScreen(
                        modifier = Modifier
                            .padding(all = 24.dp)
                            .wrapContentHeight(),
                        viewModel = viewModel
                    )
                }
            )
        }
    }
}
