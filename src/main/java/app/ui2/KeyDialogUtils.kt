/*
 * Renders dialog content for the device-control and motion-sensor schedule screens, and provides
 * two helpers for reading from an InputStream. TimePickerStateDialog always draws the done
 * content, then chooses a dialog from state.dialogState and sends each user action back to the
 * view model. readAllBytes reads a stream to its end, while readUpTo fills a buffer only up to a
 * given length.
 */
@file:JvmName("KeyDialogUtils")
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.devicecontrol.DeviceControlViewModel
import app.dispatch4.MotionSensorScheduleViewModel
import app.dispatch4.ScheduleState
import app.dispatch4.ScreenState2
import app.lights.model.DeviceGroupState
import app.scene.ui.SceneActionsBar
import app.ui.compose5.ShowConfirmationDialog
import app.ui.compose5.TitledContent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

@Composable
fun StateDialogContent(
    state: DeviceGroupState,
    viewModel: DeviceControlViewModel
) {
    SceneActionsBar(state, viewModel)
}

@Composable
fun TimePickerStateDialog(state: ScheduleState, viewModel: MotionSensorScheduleViewModel) {
    // This runs before the when, so the done content is drawn in every dialog state, including
    // PausedState.
    ScreenComposables2.DoneContent(
        stateMonitor = state,
        viewModel = viewModel
    )

    when (state.dialogState) {
        // IdleState edits the end time and is seeded from state.endTime. StoppedState below edits
        // the start time in the same way.
        ScreenState2.ScheduleDialogState.IdleState -> {
            TimePickerDialog.show(
                initialHour = DateRangeUi.parseLocalTime(state.endTime).time.hour,
                initialMinute = DateRangeUi.parseLocalTime(state.endTime).time.minute,
                confirmText = stringResource(R.string.dialog_button_ok),
                dismissText = stringResource(R.string.dialog_button_cancel),
                onTimeSelected = viewModel::selectEndTime,
                onDismiss = { viewModel.switchToDoneState() }
            )
        }
        ScreenState2.ScheduleDialogState.StoppedState -> {
            TimePickerDialog.show(
                initialHour = DateRangeUi.parseLocalTime(state.startTime).time.hour,
                initialMinute = DateRangeUi.parseLocalTime(state.startTime).time.minute,
                confirmText = stringResource(R.string.dialog_button_ok),
                dismissText = stringResource(R.string.dialog_button_cancel),
                onTimeSelected = viewModel::selectStartTime,
                onDismiss = { viewModel.switchToDoneState() }
            )
        }
        // PausedState shows no dialog.
        ScreenState2.ScheduleDialogState.PausedState -> Unit
        ScreenState2.ScheduleDialogState.ActiveState -> {
            // The dismiss request, the button and cancel all call dismissDialog, so every way out
            // of this dialog ends the same way.
            ShowConfirmationDialog(
                visible = true,
                onDismissRequest = viewModel::dismissDialog,
                heading = stringResource(R.string.dialog_title_advanced_sensor_settings),
                body = stringResource(R.string.dialog_message_beta_hidden),
                buttonText = stringResource(R.string.dialog_button_ok),
                onButtonClick = viewModel::dismissDialog,
                onCancel = viewModel::dismissDialog
            )
        }
        ScreenState2.ScheduleDialogState.ErrorState -> {
            TitledContent(
                title = stringResource(R.string.schedule_error_title),
                content = stringResource(R.string.schedule_error_message),
                onDismiss = { viewModel.switchToDoneState() }
            )
        }
    }
}

@Throws(IOException::class)
fun readAllBytes(stream: InputStream): ByteArray {
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(4096)
    var read: Int
    // read returns -1 at end of stream, which ends the loop. Only the count actually read is
    // copied, so a 100-byte read writes just 100 bytes.
    while (stream.read(buffer, 0, buffer.size).also { read = it } >= 0) {
        out.write(buffer, 0, read)
    }
    return out.toByteArray()
}

@Throws(IOException::class)
fun InputStream.readUpTo(buffer: ByteArray, length: Int): Int {
    var total = 0
    // For example, with length 10 and reads of 6 then 4, the result is 10. If the stream ends
    // after 6 bytes, the result is 6. The buffer must hold at least length bytes.
    while (total < length) {
        val bytesRead = this.read(buffer, total, length - total)
        if (bytesRead < 0) break
        total += bytesRead
    }
    return total
}
