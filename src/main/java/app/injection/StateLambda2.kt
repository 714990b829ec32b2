package app.injection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blind.BlindViewModel
import app.details.LightDetails
import app.device.model.AdaptiveProfile
import app.device.model.Blind
import app.device.model.Light
import app.device.model.LightColorTimeSlot
import app.device.model.LightLevelValue
import app.devices.edit2.GroupEditState
import app.fenneto.FenneToViewModel
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels.ScreenState
import fenneto.ui.FenneToState
import java.util.Locale
import kotlinx.datetime.LocalTime

/**
 * A merged state lambda: [kind] picks what it does with the two values it captures. The kinds the
 * call sites create:
 * - 9 to 14, the adaptive light schedule screen's (FenneToViewModel) state updates;
 * - 24, the blind screen's device list (DeviceListCollector);
 * - 3 and 5, the list content of ScreenComposables3.ContentScaffold: a row with a duration
 *   (ScreenContentLambda) or a time (TimePickerContent) that a tap asks to change.
 */
class StateLambda2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    /** The form the composable call sites build: the two values first, the kind last. */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // The duration row: the minutes left, a tap asks for another duration.
        3 -> {
            val durationMillis = first as Long?
            val onChange = second as () -> Any?
            (value as LazyListScope).item {
                if (durationMillis != null) {
                    ValueRow(String.format(Locale.getDefault(), "%d min", durationMillis / 60_000L), onChange)
                }
            }
        }
        // The time row: the picked time, a tap opens the picker.
        5 -> {
            val time = first as LocalTime?
            val onChange = second as () -> Any?
            (value as LazyListScope).item {
                if (time != null) {
                    ValueRow(String.format(Locale.getDefault(), "%02d:%02d", time.hour, time.minute), onChange)
                }
            }
        }
        // The light that was loaded (with its details: its room in the home): its level and colour
        // are what the schedule preview starts from, and what the light gets back when the
        // screen is left.
        9 -> {
            val light = first as Light
            second as LightDetails?
            (value as FenneToState).copy(
                light = light,
                currentLightLevel = (light.lightLevel as? LightLevelValue)?.lightLevel,
                currentColor = light.color,
            )
        }
        // The saved profile: its schedule becomes the edited slots, the first one selected.
        10 -> {
            val profile = first as AdaptiveProfile
            val viewModel = second as FenneToViewModel
            val slots = profile.schedule.filterIsInstance<LightColorTimeSlot>()
            val state = value as FenneToState
            state.copy(
                profileId = profile.id,
                slots = slots,
                slotsOrderByTime = viewModel.splitSlotsByTime(slots),
                selectedSlot = slots.firstOrNull() ?: state.selectedSlot,
                screenState = ScreenState.Resumed,
                saveEnabled = false,
            )
        }
        // An edited slot: it takes the place of the slot with its start time (or of the selected
        // one when it has a new time) and becomes the selected slot.
        11 -> {
            val viewModel = first as FenneToViewModel
            val slot = second as LightColorTimeSlot
            val state = value as FenneToState
            val replaced = if (state.slots.any { it.startTime == slot.startTime }) {
                state.slots.map { if (it.startTime == slot.startTime) slot else it }
            } else {
                state.slots.map { if (it == state.selectedSlot) slot else it }
            }
            state.copy(
                slots = replaced,
                slotsOrderByTime = viewModel.splitSlotsByTime(replaced),
                selectedSlot = slot,
                saveEnabled = state.saveEnabled || replaced != state.slots,
            )
        }
        // The time picked for the selected slot (already moved to a free minute); the dialog
        // closes.
        12 -> {
            val viewModel = first as FenneToViewModel
            val time = second as LocalTime
            val state = value as FenneToState
            val moved = state.selectedSlot.copy(startTime = time)
            val slots = state.slots.map { if (it == state.selectedSlot) moved else it }
            state.copy(
                slots = slots,
                slotsOrderByTime = viewModel.splitSlotsByTime(slots),
                selectedSlot = moved,
                screenState = ScreenState.Resumed,
                saveEnabled = true,
            )
        }
        // A slot selected together with what the screen shows for it (the remove menu, or nothing).
        13 -> (value as FenneToState).copy(
            selectedSlot = first as LightColorTimeSlot,
            screenState = second as ScreenState,
        )
        // The saved schedule back in place of the edits.
        14 -> {
            val viewModel = first as FenneToViewModel
            val slots = (second as List<*>).filterIsInstance<LightColorTimeSlot>()
            val state = value as FenneToState
            state.copy(
                slots = slots,
                slotsOrderByTime = viewModel.splitSlotsByTime(slots),
                selectedSlot = slots.firstOrNull() ?: state.selectedSlot,
                screenState = ScreenState.Resumed,
                saveEnabled = false,
            )
        }
        // The blinds the screen controls: their mean level, the room's name on a room's screen,
        // edit offered for a single blind.
        24 -> {
            val blinds = (first as List<*>).filterIsInstance<Blind>()
            val viewModel = second as BlindViewModel
            val level = if (blinds.isEmpty()) 0f else blinds.map { it.currentLevel }.average().toFloat() / 100f
            (value as GroupEditState).copy(
                loading = false,
                blinds = blinds,
                averageBlindLevel = level,
                updatedBlindLevel = level,
                roomName = blinds.firstOrNull()?.room?.name.takeIf { viewModel.roomId != null } ?: "",
                showEdit = viewModel.blindId != null && blinds.size == 1,
                // One blind's name, else "Blinds" (as the scene editor's blinds step titles them).
                groupTitle = blinds.singleOrNull()?.let { ui.text.DynamicString(it.name) }
                    ?: ui.text.FormattedStringResource(arrayOf(), com.selravik.system2.R.string.blinds),
                deviceCount = app.device.model.DeviceCount(blinds.size, blinds.count { !it.isAvailable }, 0),
            )
        }
        else -> error("StateLambda2: no state update of kind $kind")
    }
}

/** A row of a settings list with its value; a tap asks to change it. */
@androidx.compose.runtime.Composable
private fun ValueRow(text: String, onChange: () -> Any?) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable { onChange() }.padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
