package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dashboard.callbacks.DashboardCallbacks
import app.dashboard.callbacks.SettingsPayload
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui2.BackButton
import com.selravik.system2.R
import compose2.PanelButton

/**
 * The open/close sensor trigger's edit screen (EditSensorTriggerFragment, over TriggerSetupViewModel): back (which
 * saves pending changes first), the sensor the trigger follows ([SettingsPayload.deviceId], empty until the edited
 * scene is read) and the remove button (the view model's primary action, which asks first: state.dialog "save");
 * the dialog's confirm removes the trigger and saves the scene (onDismiss), its cancel leaves as back does.
 * A "refresh" dialog (onRefresh) asks the same question again.
 */
@Composable
fun EditSensorTriggerScreen(state: SettingsPayload, actions: DashboardCallbacks) {
    TopBarLayout.TopBarWithContent(
        topBar = TopBar(barContent = { BackButton(onClick = actions::onBack) }),
        buttons = Buttons(
            primaryButton = PanelButton(
                label = stringResource(R.string.edit_shortcut_trigger_remove),
                enabled = state.deviceId.isNotEmpty(),
                onClick = actions::onPrimaryAction,
            )
        ),
    ) {
        Text(
            text = stringResource(R.string.experimental_sensor_triggers_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = Dimens.rowSpacing),
        )
        if (state.deviceId.isNotEmpty()) {
            Text(
                text = state.deviceId,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
            )
        }
    }
    if (state.dialog != null) {
        AlertDialog(
            onDismissRequest = actions::onBack,
            title = { Text(stringResource(R.string.location_dialog_delete_title)) },
            confirmButton = {
                TextButton(onClick = actions::onDismiss) { Text(stringResource(R.string.sensor_event_action_remove)) }
            },
            dismissButton = {
                TextButton(onClick = actions::onBack) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}
