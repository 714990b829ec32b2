package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * The fade length picker of the fade time section (showFadeTimePicker): a button showing the
 * current [durationSeconds] in minutes toggles [expanded]; the menu lists [fadeTimes] (seconds) and
 * a pick closes it and hands the time to [onDurationChanged].
 */
@Composable
fun FadeDurationMenu(fadeTimes: List<Int>, onDurationChanged: (Int) -> Unit, expanded: MutableState<Boolean>, durationSeconds: Long) = Box {
    TextButton(onClick = { expanded.value = !expanded.value }) {
        Text(stringResource(R.string.wake_up_detail_fade_minutes, secondsToMinutes(durationSeconds).toInt()))
    }
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        fadeTimes.forEach { seconds ->
            DropdownMenuItem(
                text = { Text(stringResource(R.string.wake_up_detail_fade_minutes, secondsToMinutes(seconds.toLong()).toInt())) },
                onClick = {
                    expanded.value = false
                    onDurationChanged(seconds)
                },
            )
        }
    }
}
