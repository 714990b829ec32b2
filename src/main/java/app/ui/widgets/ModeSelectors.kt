@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.schedule.mode.AutomaticMode
import app.schedule.mode.ManualMode
import app.schedule.mode.ScheduleMode
import com.selravik.system2.R

/** The schedule mode choice in the form the hand-lowered screens call it (ScreenLambda kind 10). */
object ModeSelectors {

    /** Manual and automatic side by side, [mode] marked; a tap hands the picked mode to [onSelect]. */
    @JvmStatic
    fun ModeSelector(mode: ScheduleMode, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                FilterChip(
                    selected = mode == ManualMode,
                    onClick = { onSelect(ManualMode) },
                    label = { Text(stringResource(R.string.color_schedule_mode_manual)) },
                )
                FilterChip(
                    selected = mode == AutomaticMode,
                    onClick = { onSelect(AutomaticMode) },
                    label = { Text(stringResource(R.string.color_schedule_mode_automatic)) },
                )
            }
        }
    }
}

/** A schedule mode's settings in the form the hand-lowered screens call them (ScreenLambda kind 10). */
object ModeSettingsPanels {

    /** The mode's current [value] (when set), its [options], and an edit button calling [onEdit]. */
    @JvmStatic
    fun ModeSettingsPanel(mode: ScheduleMode, value: String?, options: List<String>, onEdit: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    stringResource(
                        if (mode == ManualMode) R.string.color_schedule_mode_manual else R.string.color_schedule_mode_automatic,
                    ),
                )
                if (value != null) Text(value)
                options.forEach { option -> Text(option) }
                TextButton(onClick = onEdit) { Text(stringResource(R.string.color_schedule_edit)) }
            }
        }
    }
}
