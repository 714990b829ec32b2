/*
 * Holds the end-time screen state in one MutableStateFlow that its own methods, ScheduleLambda and
 * SaveEndTriggerCoroutine all update. On creation it starts collecting scenes and copies the first
 * scene's end time into the state. The user then changes that time through updateEndSchedule, and
 * saving reads it back.
 */
package app.lights.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.scene.trigger.TimeEndTrigger
import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalTime
import java.util.concurrent.atomic.AtomicBoolean

class ScheduleEndTriggerViewModel(
    val sceneRepository: EditScenesFlowProvider,
    val saveRepository: EditScenesLoader,
    val eventBus: EditScenesActionDispatcher,
) : ViewModel() {

    val uiState = MutableStateFlow(
        ScheduleEndTriggerUiState(
            sceneName = null,
            endSchedule = null,
            showTimePickerDialog = false,
            saveState = SaveState.IDLE,
        )
    )
    internal val userEdited = AtomicBoolean(false)
    /**
     * Read once, at construction, with seconds and nanoseconds kept. A view model created at
     * 14:05:37.2 saves 14:05:37.2 if no time is picked, while picked times are cut to whole
     * minutes.
     */
    internal val defaultSchedule: LocalTime = LocalTime.now()

    init {
        viewModelScope.launch {
            sceneRepository.observeScenes().collectLatest { scenes ->
                val firstScene = scenes.firstOrNull()

                // An empty list, or a first scene without an end trigger, leaves the state
                // untouched. A non-null trigger of any other type makes the cast below throw.
                firstScene?.let { scene ->
                    val firstTrigger = scene.endTrigger?.let { it as TimeEndTrigger }

                    firstTrigger?.let { trigger ->
                        uiState.update {
                            it.copy(
                                endSchedule = trigger.time,
                                saveState = SaveState.IDLE,
                            )
                        }
                    }
                }
            }
        }
    }

    fun updateEndSchedule(endTime: LocalTime) {
        userEdited.set(true)
        uiState.update { it.copy(endSchedule = endTime) }
    }

    /** Opens the time picker; picking a time (ScheduleLambda) closes it again. */
    fun showTimePicker() {
        uiState.update { it.copy(showTimePickerDialog = true) }
    }

}
