/*
 * Saves the edited end time as a suspend block. It marks the state SAVING, rewrites the scene
 * through the event bus's repository, then loads saveRepository and sets SUCCESS or FAILURE from
 * that result. A user scene gets a TimeEndTrigger at the picked time, or at defaultSchedule when
 * none was picked.
 */
package app.lights.menu

import app.scene.trigger.TimeEndTrigger
import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState
import kotlinx.coroutines.flow.update
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SaveEndTriggerCoroutine(val viewModel: ScheduleEndTriggerViewModel) : suspend (CoroutineScope) -> Unit {
    // The form ActionRunner.java hands to CoroutineLauncher.launch: the block with its (unused) completion.
    constructor(viewModel: ScheduleEndTriggerViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        viewModel.uiState.update { it.copy(saveState = SaveState.SAVING) }
        // Only user scenes carry a scheduled end trigger; other scene types pass through unchanged
        viewModel.eventBus.repository.updateScene {
            // A when used as a value with no else must cover every case, so a new scene type will
            // not compile until it has a branch here.
            when (it) {
                is UserScene -> it.copy(
                    endTrigger = TimeEndTrigger(
                        viewModel.uiState.value.endSchedule ?: viewModel.defaultSchedule
                    )
                )

                is WakeupScene -> it
                is OpenAndCloseSensorScene -> it
                is WaterLeakSensorScene -> it
            }
        }
        // Only this load's result decides between FAILURE and SUCCESS; no result from the scene
        // update above is checked.
        val saveResult = viewModel.saveRepository.load()
        viewModel.uiState.update {
            it.copy(saveState = if (saveResult.isFailure) SaveState.FAILURE else SaveState.SUCCESS)
        }
    }
}
