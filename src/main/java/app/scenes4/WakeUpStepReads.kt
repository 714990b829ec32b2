package app.scenes4

import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.trigger.ui.SceneState
import app.trigger.ui.SettingsDialogHost
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import repository.EditScenesRepository
import scene.DataState
import scene.WakeupScene

// What the wake-up time step (DeviceConfigViewModel, FetchCoroutine, FlowCollectCoroutine) reads under its own names.

/** The edited scene as it changes ([EditScenesFlowProvider.observeScenes]), under the name FlowCollectCoroutine reads. */
fun EditScenesFlowProvider.observeDevices(): Flow<DataState> = observeScenes()

/** The edited wake-up scene's fade-in duration in seconds (the unit of SceneState.fade and Fade). */
val EditScenesFlowProvider.durationFlow: Flow<Long>
    get() = observeScenes().filterIsInstance<WakeupScene>().map { it.duration.inWholeSeconds }

/** Whether the edited wake-up scene is one the hub already has (it has an id), so its trigger can be removed. */
val EditScenesFlowProvider.activeDurationFlow: Flow<Boolean>
    get() = observeScenes().filterIsInstance<WakeupScene>().map { it.id != null }

/** The two values of the combine in DeviceConfigViewModel's init: the fade duration and whether Remove shows. */
fun SceneState.copy(debugReliableEventsEnabled: Long, shouldPreventScreenTimeouts: Boolean): SceneState =
    copy(fade = debugReliableEventsEnabled, showRemoveButton = shouldPreventScreenTimeouts)

/** The picked days: the state's weekdays. */
val SceneState.selectedDaysOfWeek: List<DayOfWeek> get() = weekdays

/** The days with [day] taken out when it is in them, else added; kept Monday first. */
fun List<DayOfWeek>.toggle(day: DayOfWeek): List<DayOfWeek> = if (day in this) this - day else (this + day).sorted()

/** A picked time; a changed trigger ([isDirty]) can be saved (triggerValid enables Save). */
fun SceneState.copy(selectedTime: LocalTime, isDirty: Boolean): SceneState =
    copy(selectedTime = selectedTime, triggerValid = isDirty || triggerValid)

/** Picked days; a changed trigger ([isDirty]) can be saved while at least one day is picked. */
fun SceneState.copy(selectedDaysOfWeek: List<DayOfWeek>, isDirty: Boolean): SceneState =
    copy(weekdays = selectedDaysOfWeek, triggerValid = (isDirty || triggerValid) && selectedDaysOfWeek.isNotEmpty())

/** While the step loads, Save is off (triggerValid); done loading turns it back on. */
fun SceneState.copy(isLoading: Boolean): SceneState = copy(triggerValid = !isLoading)

/** The step's dialog states under the name DeviceConfigViewModel uses: None is no dialog. */
object EditSceneDialogState {
    val None: SettingsDialogHost = SettingsDialogHost.HIDDEN
}

/** The edited scene's repository, under the name the step hands its scene edits to. */
val EditScenesActionDispatcher.editor: EditScenesRepository get() = repository

/** Replaces the edited scene with [block] applied to it. */
fun EditScenesRepository.edit(block: DataState.() -> DataState) = updateScene { it.block() }

/** A wake-up scene with its wake-up time set to [selectedTime]; other scenes stay as they are. */
fun DataState.copy(selectedTime: LocalTime): DataState = if (this is WakeupScene) copy(wakeupTime = selectedTime) else this

/** A wake-up scene with its days set to [selectedDaysOfWeek]; other scenes stay as they are. */
fun DataState.copy(selectedDaysOfWeek: List<DayOfWeek>): DataState = if (this is WakeupScene) copy(days = selectedDaysOfWeek) else this

/** Saves the edited scene (FetchCoroutine): the step closes once saved, else the discard question shows. */
suspend fun DeviceConfigViewModel.fetchDevicesIfNeeded() = coroutineScope { FetchCoroutine(this@fetchDevicesIfNeeded)(this) }

/** Hands each edited scene to the step's collector (StateCollectCoroutine, a suspend lambda written in Java). */
suspend fun Flow<DataState>.collectLatest(action: StateCollectCoroutine): Unit =
    collectLatest { scene ->
        @Suppress("UNCHECKED_CAST")
        (action as suspend (DataState) -> Any?)(scene)
    }

/**
 * The state the edited wake-up scene gives the step (StateCollectCoroutine): its name, days, wake-up time and fade, and
 * whether it is a scene the hub has (an id: its details' time and days are edited and saved, as the lights step's
 * ApplyFilterResult tells an edited scene) or a new one (its time and days go on to its lights).
 */
class DevicesViewModel(val scene: DataState, val viewModel: DeviceConfigViewModel) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as SceneState
        val wakeup = scene as? WakeupScene ?: return state
        return state.copy(sceneName = wakeup.name, weekdays = wakeup.days, selectedTime = wakeup.wakeupTime, fade = wakeup.duration.inWholeSeconds,
            editing = wakeup.id != null)
    }
}
