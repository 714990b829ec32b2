package com.selravik.system2.legacy_app.screens.scenes.wakeup.add

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.scenes4.DeviceConfigViewModel
import app.trigger.ui.SceneState
import app.trigger.ui.SettingsDialogHost
import app.ui2.ConfirmDialogs
import app.ui2.DeviceUiHelpers
import app.ui2.HideAllDialogs
import app.ui2.ScheduleTriggerScreen
import app.ui2.TimePickerDialog
import app.wakeup.time.WakeUpTimeEvents
import com.selravik.system2.R

/**
 * The wake-up time step (WakeUpTimeFragment): the schedule picker over [state], and on top of it the dialog that
 * [SceneState.dialogState] names: the time picker (a picked time becomes the step's time), the delete question
 * (Delete leaves the step: WakeUpTimeEvents.Close), the unsaved-changes question after a failed save (leaving goes
 * back) and the info dialog.
 */
@Composable
fun DeviceUiHelpers.showStateDialog(state: SceneState, viewModel: DeviceConfigViewModel) {
    ScheduleTriggerScreen(state, viewModel)
    when (state.dialogState) {
        SettingsDialogHost.TIME_PICKER ->
            TimePickerDialog(
                initialHour = state.selectedTime.hour,
                initialMinute = state.selectedTime.minute,
                title = stringResource(R.string.timer_dialog_title),
                confirmText = stringResource(R.string.ok),
                onConfirm = { time ->
                    viewModel.onTimeChanged(time)
                    viewModel.dismissDialog()
                },
                onDismiss = { viewModel.dismissDialog() },
            )

        SettingsDialogHost.DELETE_TRIGGER ->
            ConfirmDialogs(
                null,
                onConfirm = {
                    viewModel.dismissDialog()
                    viewModel.sendEvent(WakeUpTimeEvents.Close)
                },
                onDismiss = { viewModel.dismissDialog() },
            )

        SettingsDialogHost.DISCARD ->
            AlertDialog(
                onDismissRequest = { viewModel.dismissDialog() },
                text = { Text(stringResource(R.string.unsavedChangesAlert)) },
                confirmButton = { TextButton(onClick = { viewModel.onBack() }) { Text(stringResource(R.string.ok)) } },
                dismissButton = { TextButton(onClick = { viewModel.dismissDialog() }) { Text(stringResource(R.string.cancel)) } },
            )

        SettingsDialogHost.INFO -> HideAllDialogs(null, onConfirm = { viewModel.dismissDialog() })

        else -> {}
    }
}
