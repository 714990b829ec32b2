/*
 * Renders an outlet's control view from the view model's state flow and sends its one-off events
 * to a navigation handler. The state is read as Compose state, so each new value redraws the
 * screen, while events are collected in a separate effect tied to the composition. The body
 * switches between a spinner and the controls on the loading flag, and the dialog below the column
 * is chosen by the state's dialog field. Every button and the switch only call the view model,
 * which changes the state that this screen then draws.
 */
package app.outlet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.flow5.OutletControlViewModel
import app.hub.HubEventHandler
import app.lights.detail.Hidden
import app.lights.detail.MeteringData
import app.lights.detail.Reset
import app.lights.detail.SomethingWentWrong
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The outlet screen (OutletControlDestination, and the outlet's insight route): the outlet, room
 * or home of the route with its state, its on/off switch and energy readings, back, edit, insights and the energy
 * reset with its confirmation; its events go through the outlet events' handler (HubEventHandler
 * kind 12).
 */
@Composable
fun OutletControlScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<OutletControlViewModel>()
    val state by viewModel.getUiState().collectAsState()
    // Keyed on navController so the handler stays the same across recompositions; a new handler
    // each time would restart the LaunchedEffect keyed on it.
    val onEvent = remember(navController) { HubEventHandler(navController, 12) }
    // Collection restarts when the view model or handler changes and stops when the screen leaves
    // composition; it does not follow the lifecycle.
    LaunchedEffect(viewModel, onEvent) {
        viewModel.events.collect { onEvent(it) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = viewModel::onDismiss) { Text(stringResource(R.string.button_word_back)) }
            if (state.showEdit) {
                TextButton(onClick = viewModel::onSceneEdit) { Text(stringResource(R.string.outlet_edit)) }
            }
        }
        Text(state.groupTitle.resolveComposable(), style = LocalAppTypography.current.heading.regular)
        // An empty room name skips the line rather than leaving a blank one.
        if (state.roomName.isNotEmpty()) Text(state.roomName, style = LocalAppTypography.current.body.regular)
        // While loading, only the spinner replaces the status, switch, readings and buttons; the
        // dialogs are outside this column and can still show.
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            // Unreachable wins over the on flag: reachable false with onOff true shows the
            // unreachable text.
            val status = when {
                !state.reachable -> R.string.outlet_unreachable
                state.onOff -> R.string.outlet_on
                else -> R.string.outlet_off
            }
            // The on/off switch toggles the outlets (loadScenes: SceneRefreshRoutine sends the toggled state).
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(status), modifier = Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
                // The new checked value is not used; the switch keeps showing state.onOff until
                // the state changes, and it is disabled while the outlet is unreachable.
                Switch(checked = state.onOff, onCheckedChange = { viewModel.loadScenes() }, enabled = state.reachable)
            }
            state.outlets.forEach { Text(it.name, style = LocalAppTypography.current.body.regular) }
            if (state.requiresOta) Text(stringResource(R.string.outlet_requires_update), style = LocalAppTypography.current.body.regular)
            state.metering?.let { OutletMetering(it) }
            // Insights stay disabled until the state lists at least one outlet.
            Button(onClick = viewModel::onSceneSelected, modifier = Modifier.fillMaxWidth(), enabled = state.outlets.isNotEmpty()) {
                Text(stringResource(R.string.outlet_insights))
            }
            // The reset button appears only together with the readings, since both depend on
            // metering being present.
            if (state.metering != null) {
                TextButton(onClick = viewModel::onAbout, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.outlet_reset_energy))
                }
            }
        }
    }
    // Drawn after the column, so the dialog is placed independently of the loading branch.
    when (state.dialogState) {
        // Confirming calls resetInsights before onClose; dismissing or cancelling calls
        // onBackPressed instead.
        Reset -> AlertDialog(
            onDismissRequest = viewModel::onBackPressed,
            title = { Text(stringResource(R.string.outlet_reset_energy)) },
            text = { Text(stringResource(R.string.outlet_reset_energy_body)) },
            confirmButton = {
                TextButton(onClick = { viewModel.resetInsights(); viewModel.onClose() }) { Text(stringResource(R.string.dialog_button_ok)) }
            },
            dismissButton = { TextButton(onClick = viewModel::onBackPressed) { Text(stringResource(R.string.dialog_button_cancel)) } },
        )
        SomethingWentWrong -> AlertDialog(
            onDismissRequest = viewModel::onClose,
            text = { Text(stringResource(R.string.outlet_something_went_wrong)) },
            confirmButton = { TextButton(onClick = viewModel::onClose) { Text(stringResource(R.string.dialog_button_ok)) } },
        )
        // The hidden state draws nothing.
        Hidden -> Unit
    }
}

/** The outlet's readings: voltage, current, power, the total and what was used since the last reset. */
@Composable
private fun OutletMetering(metering: MeteringData) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        Text(stringResource(R.string.outlet_power, metering.currentActivePower), style = LocalAppTypography.current.body.regular)
        Text(stringResource(R.string.outlet_voltage_current, metering.currentVoltage, metering.currentAmps), style = LocalAppTypography.current.body.regular)
        Text(stringResource(R.string.outlet_total_energy, metering.totalEnergyConsumed), style = LocalAppTypography.current.body.regular)
        // A null time since the last reset is shown as "-".
        Text(stringResource(R.string.outlet_since_reset, metering.consumedSinceReset, metering.timeSinceLastReset ?: "-"), style = LocalAppTypography.current.body.regular)
    }
}
