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
{
    companion object {
        /**
         * The lowered copy StateReducer.java / ActionRunner.java (lights menu) calls: the state, every field in order, then a mask whose bit i set keeps
         * the state's field i (as the compiled copy does).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: ScheduleEndTriggerUiState, sceneName: String?, endSchedule: LocalTime?, showTimePickerDialog: Boolean, saveState: SaveState?, mask: Int): ScheduleEndTriggerUiState = state.copy(
            sceneName = if ((mask and 1) != 0) state.sceneName else sceneName,
            endSchedule = if ((mask and 2) != 0) state.endSchedule else endSchedule,
            showTimePickerDialog = if ((mask and 4) != 0) state.showTimePickerDialog else showTimePickerDialog,
            saveState = if ((mask and 8) != 0) state.saveState else saveState as SaveState,
        )
    }
}
