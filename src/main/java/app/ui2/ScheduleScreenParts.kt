package app.ui2

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dispatch4.MotionSensorScheduleViewModel
import app.dispatch4.ScheduleState
import app.dispatch4.ScreenState2
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import java.time.LocalTime

/** The motion sensor schedule screen's title (ScreenComposables2's DoneContent): the sensor's name. */
@Composable
fun ScheduleTitle(state: ScheduleState, @Suppress("UNUSED_PARAMETER") viewModel: MotionSensorScheduleViewModel) {
    Text(state.motionSensor?.name.orEmpty(), style = LocalAppTypography.current.heading.regular)
}

/**
 * The motion sensor schedule screen's body (ScreenComposables2's DoneContent): a row for the start
 * time and one for the end time ("HH:mm"); a tap on a row opens its picker (dialog state stopped =
 * start picker, idle = end picker), an android time picker on [context] whose choice goes to
 * selectStartTime/selectEndTime and whose cancel closes it (switchToDoneState). The error state
 * shows the save error, the active state the saved notice (dismissDialog).
 */
@Composable
fun Screen(scheduleState: ScheduleState, context: Context, viewModel: MotionSensorScheduleViewModel) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        ScheduleTimeRow(stringResource(R.string.motion_sensor_schedule_start), scheduleState.startTime) {
            viewModel.updateState { copy(dialogState = ScreenState2.stoppedState) }
        }
        ScheduleTimeRow(stringResource(R.string.motion_sensor_schedule_end), scheduleState.endTime) {
            viewModel.updateState { copy(dialogState = ScreenState2.idleState) }
        }
    }
    when (scheduleState.dialogState) {
        ScreenState2.stoppedState -> ScheduleTimePicker(context, scheduleState.startTime, viewModel::selectStartTime, viewModel::switchToDoneState)
        ScreenState2.idleState -> ScheduleTimePicker(context, scheduleState.endTime, viewModel::selectEndTime, viewModel::switchToDoneState)
        ScreenState2.errorState -> AlertDialog(
            onDismissRequest = viewModel::switchToDoneState,
            confirmButton = { TextButton(onClick = viewModel::switchToDoneState) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.schedule_error_title)) },
            text = { Text(stringResource(R.string.schedule_error_message)) },
        )
        else -> Unit
    }
}

@Composable
private fun ScheduleTimeRow(label: String, time: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, style = LocalAppTypography.current.body.regular)
        Text(time, style = LocalAppTypography.current.body.regular)
    }
}

/** An android time picker opened at [time] ("HH:mm", midnight when unreadable) while composed. */
@Composable
private fun ScheduleTimePicker(context: Context, time: String, onPicked: (LocalTime) -> Unit, onCancel: () -> Unit) {
    DisposableEffect(time) {
        val start = runCatching { LocalTime.parse(time) }.getOrDefault(LocalTime.MIDNIGHT)
        val dialog = TimePickerDialog(context, { _, hour, minute -> onPicked(LocalTime.of(hour, minute)) }, start.hour, start.minute, true)
        dialog.setOnCancelListener { onCancel() }
        dialog.show()
        onDispose { dialog.setOnCancelListener(null); dialog.dismiss() }
    }
}
