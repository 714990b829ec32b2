package trigger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.trigger.ui.ScreenContentComposable
import app.ui2.DaySelector
import app.ui2.TimePickerField
import app.ui2.appColors
import ui.text.DynamicString

// The wake-up time trigger screen's pieces under the names app.ui2.DialogComposables.ConfirmDialog imports them by.

/** The time trigger screen's state. */
typealias SceneState = app.trigger.ui.SceneState

/** What the time trigger screen calls on its view model. */
typealias TriggerActions = app.trigger.ui.PickerCallbacks

/** The screen's top bar: the scene's name, back ([ScreenContentComposable]). */
@Composable
fun TriggerHeader(actions: TriggerActions, state: SceneState) = ScreenContentComposable(state, actions)

/**
 * The screen's rows, as the schedule screen draws them: the heading and its explanation, the time field labelled with
 * the heading's words (a tap opens the picker) and the weekday chips (a tap toggles the day).
 */
fun LazyListScope.triggerContent(state: SceneState, actions: TriggerActions) {
    item(key = "header") {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.Small)) {
            Text(stringResource(2132020305), style = LocalAppTypography.current.heading.regular, color = appColors().textPrimary)
            Text(stringResource(2132020302), style = LocalAppTypography.current.body.small, color = appColors().textSecondary)
        }
    }
    item(key = "time") {
        TimePickerField(Modifier, state.selectedTime, DynamicString(stringResource(2132020305)), actions::showTimePicker)
    }
    item(key = "days") {
        DaySelector(state.weekdays, actions::setDay)
    }
}
