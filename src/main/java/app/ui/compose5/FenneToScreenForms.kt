package app.ui.compose5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.device.model.LightColorTimeSlot
import kotlinx.datetime.LocalTime

// The forms the adaptive light screen's dialogs (FenneToScreenKt.showDialogs, ColorPicker) call.

/**
 * [showModalDialog] under the names the adaptive light screen's sheets give its values: shown while [isVisible],
 * [onDismiss] on a tap outside or a swipe down, [title] drawn as the sheet's handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showModalDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    title: @Composable () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    contentPadding: PaddingValues,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    content: @Composable ColumnScope.() -> Unit,
) = showModalDialog(
    visible = isVisible,
    onDismissRequest = onDismiss,
    dragHandle = title,
    sheetState = sheetState,
    contentPadding = contentPadding,
    scrimColor = scrimColor,
    content = content,
)

/** When a time slot of the adaptive light schedule starts (the time picker's first values). */
class SlotTimeSpan(val start: LocalTime)

/** The slot's time span, from its start time (`selectedSlot.timeSlot.start`). */
val LightColorTimeSlot.timeSlot: SlotTimeSpan get() = SlotTimeSpan(startTime)
