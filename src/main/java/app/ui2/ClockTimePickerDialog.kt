package app.ui2

import android.text.format.DateFormat
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.time.LocalTime

/**
 * A clock-time picker dialog: [title] above a time dial that opens at [hour]:[minute] (in 24-hour
 * form when [is24Hour]). The [confirmText] button hands the picked time to [action]; a tap outside
 * the dialog or back calls [onDismiss]. Closing the dialog after a pick is left to the caller's state.
 */
@Composable
fun TimePickerDialog(
    hour: Int,
    minute: Int,
    is24Hour: Boolean,
    title: String,
    confirmText: String,
    action: (kotlinx.datetime.LocalTime) -> Unit,
    onDismiss: () -> Unit,
) = ClockTimeDialog(hour, minute, is24Hour, title, confirmText, { h, m -> action(kotlinx.datetime.LocalTime(h, m)) }, onDismiss)

/**
 * The same dialog under the names the wake-up and trigger screens pass ([initialHour],
 * [initialMinute], [onConfirm] with the picked time), in the device's 12- or 24-hour setting.
 */
@Composable
fun TimePickerDialog(
    initialHour: Int,
    initialMinute: Int,
    title: String,
    confirmText: String,
    onConfirm: (LocalTime) -> Unit,
    onDismiss: () -> Unit,
) = ClockTimeDialog(
    initialHour,
    initialMinute,
    DateFormat.is24HourFormat(LocalContext.current),
    title,
    confirmText,
    { h, m -> onConfirm(LocalTime.of(h, m)) },
    onDismiss,
)

/** The picker as the schedule screens open it: no title, a [dismissText] button beside [confirmText]. */
object TimePickerDialog {
    @Composable
    fun show(
        initialHour: Int,
        initialMinute: Int,
        confirmText: String,
        dismissText: String,
        onTimeSelected: (LocalTime) -> Unit,
        onDismiss: () -> Unit,
    ) = ClockTimeDialog(
        initialHour,
        initialMinute,
        DateFormat.is24HourFormat(LocalContext.current),
        null,
        confirmText,
        { h, m -> onTimeSelected(LocalTime.of(h, m)) },
        onDismiss,
        dismissText,
    )
}

@Composable
private fun ClockTimeDialog(
    hour: Int,
    minute: Int,
    is24Hour: Boolean,
    title: String?,
    confirmText: String,
    onPick: (hour: Int, minute: Int) -> Unit,
    onDismiss: () -> Unit,
    dismissText: String? = null,
) {
    val state = rememberTimePickerState(initialHour = hour, initialMinute = minute, is24Hour = is24Hour)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onPick(state.hour, state.minute) }) {
                Text(confirmText)
            }
        },
        dismissButton = dismissText?.let { { TextButton(onClick = onDismiss) { Text(it) } } },
        title = title?.let { { Text(it) } },
        text = { TimePicker(state = state) },
    )
}
