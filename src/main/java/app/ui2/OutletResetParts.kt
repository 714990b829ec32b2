package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.flow5.OutletControlViewModel
import app.lights.detail.State
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

// The outlet screen's pieces that ResetStateHost.ShowResetState draws (the body, then its reset and error dialogs),
// acting on the view model as app.outlet.OutletControlScreen does.

/** Closes the energy reset question (as the outlet screen's dismiss: back). */
fun OutletControlViewModel.hideResetDialog() = onBackPressed()

/** The reset question's OK: resets the outlet's energy readings, then closes the dialog. */
fun OutletControlViewModel.resetEnergyValues() {
    resetInsights()
    onClose()
}

/** Closes the error notice. */
fun OutletControlViewModel.hideSomethingWentWrong() = onClose()

/** The energy reset question: [reset] confirms, [dismiss] cancels. */
@Composable
fun ResetDialog(reset: () -> Unit, dismiss: () -> Unit) = AlertDialog(
    onDismissRequest = dismiss,
    title = { Text(stringResource(R.string.outlet_reset_energy)) },
    text = { Text(stringResource(R.string.outlet_reset_energy_body)) },
    confirmButton = { TextButton(onClick = reset) { Text(stringResource(R.string.dialog_button_ok)) } },
    dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.dialog_button_cancel)) } },
)

/**
 * The outlet screen's body for [state]: back and edit, the name and room, the outlet's status and readings, insights,
 * and the energy reset (which opens the question) while readings are shown.
 */
@Composable
fun OutletControlContent(state: State, vm: OutletControlViewModel) {
    val text = LocalAppTypography.current.body.regular
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = vm::onDismiss) { Text(stringResource(R.string.button_word_back)) }
            if (state.showEdit) TextButton(onClick = vm::onSceneEdit) { Text(stringResource(R.string.outlet_edit)) }
        }
        Text(state.groupTitle.resolveComposable(), style = LocalAppTypography.current.heading.regular)
        if (state.roomName.isNotEmpty()) Text(state.roomName, style = text)
        if (state.loading) {
            CircularProgressIndicator()
            return@Column
        }
        val status = when {
            !state.reachable -> R.string.outlet_unreachable
            state.onOff -> R.string.outlet_on
            else -> R.string.outlet_off
        }
        Text(stringResource(status), style = text)
        state.outlets.forEach { Text(it.name, style = text) }
        if (state.requiresOta) Text(stringResource(R.string.outlet_requires_update), style = text)
        state.metering?.let { metering ->
            Text(stringResource(R.string.outlet_power, metering.currentActivePower), style = text)
            Text(stringResource(R.string.outlet_voltage_current, metering.currentVoltage, metering.currentAmps), style = text)
            Text(stringResource(R.string.outlet_total_energy, metering.totalEnergyConsumed), style = text)
            Text(stringResource(R.string.outlet_since_reset, metering.consumedSinceReset, metering.timeSinceLastReset ?: "-"), style = text)
        }
        Button(onClick = vm::onSceneSelected, modifier = Modifier.fillMaxWidth(), enabled = state.outlets.isNotEmpty()) {
            Text(stringResource(R.string.outlet_insights))
        }
        if (state.metering != null) {
            TextButton(onClick = vm::onAbout, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.outlet_reset_energy)) }
        }
    }
}
