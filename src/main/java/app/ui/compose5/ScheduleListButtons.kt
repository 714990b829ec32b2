package app.ui.compose5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.device.model.LightColorTimeSlot
import app.ui.components.CloseButton
import com.selravik.system2.R
import fenneto.ui.ScreenEvents

/** The button under an adaptive light schedule's slots that adds a slot; greyed out while not [enabled]. */
@Composable
fun AddTimeSlotButton(enabled: Boolean, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
        Text(stringResource(R.string.adaptive_light_add_time_slot))
    }
}

/** The button that puts the schedule back to its default slots; greyed out while not [enabled]. */
@Composable
fun ResetToDefaultButton(enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
        Text(stringResource(R.string.adaptive_light_reset_to_default))
    }
}

/**
 * The schedule's curve over the day ([CurveEditor]) with [selectedSlot] marked; while
 * [isEditing] (a slot's time or colour is being changed) the curve shows its editing marker.
 */
@Composable
fun ScheduleDialogs(
    slots: List<LightColorTimeSlot>,
    modifier: Modifier = Modifier,
    selectedSlot: LightColorTimeSlot?,
    isEditing: Boolean,
) = CurveEditor(slots, modifier, selected = selectedSlot, enabled = isEditing)

/** The schedule screen's navigation action: close, which leaves the screen ([ScreenEvents.onClose]). */
@Composable
fun ScreenActions(events: ScreenEvents) = CloseButton(events::onClose)
