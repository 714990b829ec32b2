/*
 * Time-picker callback: it cuts the picked time to whole minutes (14:05:37 becomes 14:05), stores
 * it through updateEndSchedule, then closes the picker.
 */
package app.lights.menu

import kotlinx.coroutines.flow.update
import java.time.LocalTime

internal class ScheduleLambda(val viewModel: ScheduleEndTriggerViewModel) : (LocalTime) -> Unit {
    override fun invoke(value: LocalTime) {
        val clampedToMinuteValue = LocalTime.of(value.hour, value.minute)
        viewModel.updateEndSchedule(clampedToMinuteValue)
        viewModel.uiState.update { it.copy(showTimePickerDialog = false) }
    }
}
