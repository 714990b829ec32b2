package fenneto.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.device.model.LightColorTimeSlot
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.compose5.LightLevelChip
import app.ui2.AppTheme
import com.selravik.system2.R

/** The schedule's slots as its list shows them: in time order. */
val FenneToState.slotItems: List<LightColorTimeSlot> get() = slotsOrderByTime

/** A slot's key in the list: its start time, which no two slots of a schedule share. */
val LightColorTimeSlot.id: String get() = startTime.toString()

/** The adaptive light screen's title. */
@Composable
fun TopBarTitle() {
    Text(text = stringResource(R.string.label_adaptive), style = LocalAppTypography.current.title.regular)
}

/**
 * One slot of the schedule: its start time, then its light level and colour. A tap opens the
 * slot ([ScreenEvents.onItemClicked]), a long press selects it for removal
 * ([ScreenEvents.setSelected]); the selected slot is drawn on the selected surface.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimeSlotItem(slot: LightColorTimeSlot, state: FenneToState, events: ScreenEvents) {
    val selected = slot == state.selectedSlot
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (selected) AppTheme.colors().surfaceSelected else AppTheme.colors().surface,
                AppShapes.medium,
            )
            .combinedClickable(
                onClick = { events.onItemClicked(slot) },
                onLongClick = { events.setSelected(true, slot) },
            )
            .padding(horizontal = Dimens.medium, vertical = Dimens.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = slot.formatTime(), style = LocalAppTypography.current.body.regular)
        LightLevelChip(slot) { events.onItemClicked(slot) }
    }
}
