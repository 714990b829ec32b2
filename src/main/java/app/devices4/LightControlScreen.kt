/*
 * Draws the light control screen from LightControlViewModel's state flow and sends every user
 * action back to the view model as a method call. LightControlScreen collects both the state and
 * the events. The header row and the room name always show, and LightControls takes the progress
 * indicator's place once loading is false. This screen starts no navigation itself; that is left
 * to the events the view model emits, which the remembered HubEventHandler receives.
 */
package app.devices4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.lights.model.DeviceGroupState
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The light control screen (LightControlNavigation): the light, room or home its view model
 * follows, with back, the title that opens the primary light's settings, on/off, the level while
 * the lights support one, the last used colours and more colours, and the help link. Its events
 * go through the light events' handler (HubEventHandler kind 20).
 */
@Composable
fun LightControlScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<LightControlViewModel>()
    val state by viewModel.stateFlow().collectAsState()
    // Remembered per navController so the same handler instance keys the LaunchedEffect below. A
    // new handler on each recomposition would restart the event collection every time.
    val onEvent = remember(navController) { HubEventHandler(navController, 20) }
    LaunchedEffect(viewModel, onEvent) {
        viewModel.events.collect { onEvent(it) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        // The title's weight(1f) takes the width left after the back button, and a click on it
        // calls onPrimaryDeviceClicked.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = viewModel::onBackClicked) { Text(stringResource(R.string.button_word_back)) }
            Text(
                text = state.groupTitle.resolveComposable(),
                modifier = Modifier.weight(1f).clickable(onClick = viewModel::onPrimaryDeviceClicked),
                style = LocalAppTypography.current.heading.regular,
            )
        }
        // An empty room name hides this line completely, so no blank text takes up space.
        if (state.roomName.isNotEmpty()) {
            Text(state.roomName, style = LocalAppTypography.current.body.regular)
        }
        // While loading, only a spinner shows below the header.
        if (state.loading) CircularProgressIndicator() else LightControls(state, viewModel)
    }
}

/** On/off, level, colours and links of a loaded light control state. */
@Composable
private fun LightControls(state: DeviceGroupState, viewModel: LightControlViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.light_control_on_off),
                modifier = Modifier.weight(1f),
                style = LocalAppTypography.current.body.regular,
            )
            // The switch's new value is ignored. onToggle takes no argument, so the view model
            // works out the new state from its own.
            Switch(checked = state.onOff, onCheckedChange = { viewModel.onToggle() })
        }
        // The level label and slider are left out entirely when the lights don't support a level.
        if (state.levelSupported) {
            Text(stringResource(R.string.light_control_level), style = LocalAppTypography.current.body.regular)
            // With no valueRange the slider uses 0..1, so state.level is expected in that range
            // (0.5 sits in the middle). onLevelChanged fires on every drag step and onIdle fires
            // once when the drag ends. The slider is disabled while the lights are off.
            Slider(
                value = state.level,
                onValueChange = viewModel::onLevelChanged,
                onValueChangeFinished = viewModel::onIdle,
                enabled = state.onOff,
            )
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.medium)) {
            // The swatch equal to selectedSwatch is drawn at 48 dp and the others at 40 dp, so the
            // current pick stands out.
            items(state.lastUsedSwatches) { swatch ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // clip comes before background, so the colour is painted only inside the
                    // circle.
                    Box(
                        modifier = Modifier
                            .size(if (swatch == state.selectedSwatch) 48.dp else 40.dp)
                            .clip(CircleShape)
                            .background(colorResource(swatch.color))
                            .clickable { viewModel.onSwatchSelected(swatch) },
                    )
                    Text(stringResource(swatch.key), style = LocalAppTypography.current.body.regular)
                }
            }
        }
        // Both full-width links only call the view model; any change of screen comes back as an
        // event through the handler above.
        TextButton(onClick = viewModel::selectLightInRoom, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.light_control_more_colors))
        }
        TextButton(onClick = viewModel::onLightSelected, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.light_control_help))
        }
    }
}
