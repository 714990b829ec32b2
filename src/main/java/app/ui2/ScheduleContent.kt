package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.trigger.ui.PickerCallbacks
import app.trigger.ui.SceneState
import ui.text.DynamicString

/**
 * The wake-up time trigger screen's body (SchedulePickerKt.TitledSection): [title] over [description], the time
 * field labelled [title] (a tap opens the time picker) and the weekday chips (a tap toggles the day).
 */
fun LazyListScope.scheduleContent(title: String, description: String, state: SceneState, callbacks: PickerCallbacks) {
    item(key = "header") {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.Small)) {
            Text(title, style = LocalAppTypography.current.heading.regular, color = appColors().textPrimary)
            Text(description, style = LocalAppTypography.current.body.small, color = appColors().textSecondary)
        }
    }
    item(key = "time") {
        TimePickerField(Modifier, state.selectedTime, DynamicString(title), callbacks::showTimePicker)
    }
    item(key = "days") {
        DaySelector(state.weekdays, callbacks::setDay)
    }
}
