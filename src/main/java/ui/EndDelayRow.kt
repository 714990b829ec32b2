/*
 * Shows a scene's end delay as a label and a formatted value in one full-width row; a tap anywhere
 * on the row opens the editor.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.R

/** A row showing how long after its start a scene ends ([delay], in seconds); a tap calls [onEditClick]. */
@Composable
fun EndDelayRow(delay: Long, onEditClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onEditClick).padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(stringResource(R.string.scene_end_delay_label))
        // Integer division splits the seconds into hours and leftover minutes and drops the
        // remaining seconds: 5400 gives 1 and 30. Both are passed to the format string as Long
        // numbers, not as strings.
        Text(stringResource(R.string.scene_end_delay_value, delay / 3600, delay % 3600 / 60))
    }
}
