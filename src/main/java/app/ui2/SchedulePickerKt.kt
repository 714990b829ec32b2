/*
 * Builds the Compose screen for a schedule trigger. ScheduleTriggerScreen resolves two strings and
 * passes them to TitledSection. TitledSection assembles a top bar around ScreenContentComposable,
 * a save button and an optional remove button, then hands them to TopBarLayout.TopBar with
 * scheduleContent as the body. DaySelector and TimePickerField are input pieces: DaySelector draws
 * seven DayChip circles from Monday to Sunday and sends each tap, with its day, to one callback.
 * mergeCollections is a standalone helper that unions two collections in insertion order.
 */
@file:JvmName("SchedulePickerKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import compose2.PanelButton
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.trigger.ui.PickerCallbacks
import app.trigger.ui.SceneState
import app.trigger.ui.ScreenContentComposable
import java.time.DayOfWeek
import java.time.LocalTime
import ui.text.GroupTitle

@Composable
fun ScheduleTriggerScreen(state: SceneState, callbacks: PickerCallbacks) {
    TitledSection(stringResource(2132020305), stringResource(2132020302), state, callbacks)
}

@Composable
fun TitledSection(
    title: String,
    description: String,
    state: SceneState,
    callbacks: PickerCallbacks) {
    val parent = TopBar { ScreenContentComposable(state, callbacks) }
    val padding = PaddingValues(horizontal = Dimens.horizontalPadding)
    // The label depends on state.editing, but the click action is callbacks.saveTrigger in both
    // cases, and the button stays disabled until state.triggerValid is true.
    val primaryLabel = stringResource(if (state.editing) 2132018949 else 2132019050)
    val primary = PanelButton(
        primaryLabel,
        enabled = state.triggerValid,
        onClick = callbacks::saveTrigger
    )
    // With showRemoveButton false the secondary slot is null, so Buttons gets only the primary
    // button.
    val secondary = if (state.showRemoveButton) {
        val secondaryLabel = stringResource(2132020211)
        PanelButton(
            secondaryLabel,
            enabled = true,
            onClick = { callbacks.removeTrigger() }
        )
    } else {
        null
    }
    val buttons = Buttons(primary, secondary = secondary)
    TopBarLayout.TopBar(
        topBar = parent,
        buttons = buttons,
        contentPadding = padding,
        content = { scheduleContent(title, description, state, callbacks) }
    )
}

@Composable
fun TimePickerField(
    modifier: Modifier,
    selectedTime: LocalTime,
    title: GroupTitle?,
    onClick: () -> Unit
) {
    ContainerBox(
        modifier,
        onClick,
        content = { TimePickerContent(title, selectedTime) }
    )
}

@Composable
fun DaySelector(daysUI: List<DayOfWeek>, onClick: (DayOfWeek) -> Unit) {
    // Chip order is fixed with Monday first, and selection is a contains check. The order of
    // daysUI and any duplicates in it don't matter, and an empty list leaves all seven chips
    // unselected.
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        val label1 = stringResource(2132019042)
        DayChip(label1, DayOfWeek.MONDAY, daysUI.contains(DayOfWeek.MONDAY), onClick)
        val label2 = stringResource(2132019153)
        DayChip(label2, DayOfWeek.TUESDAY, daysUI.contains(DayOfWeek.TUESDAY), onClick)
        val label3 = stringResource(2132019186)
        DayChip(label3, DayOfWeek.WEDNESDAY, daysUI.contains(DayOfWeek.WEDNESDAY), onClick)
        val label4 = stringResource(2132019152)
        DayChip(label4, DayOfWeek.THURSDAY, daysUI.contains(DayOfWeek.THURSDAY), onClick)
        val label5 = stringResource(2132018974)
        DayChip(label5, DayOfWeek.FRIDAY, daysUI.contains(DayOfWeek.FRIDAY), onClick)
        val label6 = stringResource(2132019134)
        DayChip(label6, DayOfWeek.SATURDAY, daysUI.contains(DayOfWeek.SATURDAY), onClick)
        val label7 = stringResource(2132019135)
        DayChip(label7, DayOfWeek.SUNDAY, daysUI.contains(DayOfWeek.SUNDAY), onClick)
    }
}

@Composable
fun DayChip(
    dayShort: String,
    day: DayOfWeek,
    selected: Boolean,
    onClick: (DayOfWeek) -> Unit,
) {
    val colors = AppTheme.colors
    val textColor = if (selected) colors.selectedText else colors.text
    val background = if (selected) colors.selectedBackground else colors.background

    // Clip comes before background so the fill is circular. The click only reports the day, so the
    // chip changes its look only when the caller updates daysUI.
    Box(
        modifier = Modifier
            .height(Dimens.dayChipSize)
            .clip(CircleShape)
            .background(background)
            // Unselected days get an outline instead of a filled look
            .let {
                if (!selected) {
                    it.then(Modifier.border(BorderWidths.regular, colors.border, CircleShape))
                } else {
                    it
                }
            }
            .clickable { onClick(day) },
        contentAlignment = Alignment.Center
    ) {
        TextLabel(dayShort, style = { it.copy(color = textColor) })
    }
}

/**
 * An empty collection returns target unchanged, even when target is null, and a null target
 * returns collection itself rather than a copy. Otherwise the result is a LinkedHashSet, so
 * duplicates are dropped and first-seen order is kept: target [1, 2, 2] plus [2, 3] gives [1, 2,
 * 3].
 */
fun <T> mergeCollections(target: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) {
        return target
    }
    if (target == null) {
        return collection
    }
    // A LinkedHashSet target is changed in place and returned, so the caller's set gets the new
    // items; any other target is copied into a new set.
    if (target is LinkedHashSet<T>) {
        target.addAll(collection)
        return target
    }
    val merged = LinkedHashSet<T>(target)
    merged.addAll(collection)
    return merged
}
