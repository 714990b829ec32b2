package app.lights.menu

import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState
import java.time.LocalTime

/**
 * A null endSchedule means no time is chosen yet, so saving uses the default.
 */
data class ScheduleEndTriggerUiState(
    val sceneName: String?,
    val endSchedule: LocalTime?,
    val showTimePickerDialog: Boolean,
    val saveState: SaveState,
)
