package app.devicecontrol

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.lights.model.DeviceGroupState
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.StateDialogContent
import app.scene.ui.LastUsedSwatchesRow
import app.scene.ui.SwatchIconButton
import app.ui.compose5.MoreColorsButton
import androidx.compose.foundation.layout.Row
import com.selravik.system2.R

/**
 * The lights of a scene being edited (LightScenesDestination, "light?lightId=..&is_open=.."): the
 * scene bar of DeviceControlViewModel's state (KeyDialogUtils.StateDialogContent), the level the scene
 * gives its lights, the last used colours with more colours (SceneUiComponents.LastUsedSwatchesRow),
 * and done (the scene is synced, then the screen closes). Its light events go
 * through HubEventHandler kind 5 (more colours open the scene's colour list, LightColorScenesDestination).
 */
@Composable
internal fun screenContent(navController: NavHostController) {
    val viewModel = hiltViewModel<DeviceControlViewModel>()
    val state by viewModel.uiState.collectAsState()
    val onEvent = remember(navController) { HubEventHandler(navController, 5) }
    LaunchedEffect(viewModel, onEvent) {
        viewModel.events.collect { onEvent(it) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        // The scene bar is a Scaffold, which takes all the height it is offered: it gets what the controls leave.
        Box(Modifier.weight(1f)) { StateDialogContent(state, viewModel) }
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            LightSceneControls(state, viewModel)
        }
    }
}

/** Level, colours and done of a loaded scene light state. */
@Composable
private fun LightSceneControls(state: DeviceGroupState, viewModel: DeviceControlViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        if (state.levelSupported) {
            Text(stringResource(R.string.light_control_level), style = LocalAppTypography.current.body.regular)
            Slider(value = state.level, onValueChange = viewModel::setBrightness)
        }
        val selected = state.selectedSwatch
        if (selected != null) {
            LastUsedSwatchesRow(state.lastUsedSwatches, selected, viewModel)
        } else {
            // Before a swatch is selected, the same row with none marked.
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)) {
                state.lastUsedSwatches.take(3).forEach { color ->
                    SwatchIconButton(swatch = color, selected = false, onClick = { viewModel.onColorSelected(color) })
                }
                MoreColorsButton(onMoreColorsClicked = viewModel::onMoreColorsClick)
            }
        }
        Button(onClick = viewModel::onRefresh, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.button_done))
        }
    }
}
