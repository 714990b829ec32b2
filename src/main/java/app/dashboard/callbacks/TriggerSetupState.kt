package app.dashboard.callbacks

import app.scene.trigger.OpenCloseSensorTrigger
import kotlinx.coroutines.flow.collect
import scene.UserScene

// The open/close sensor trigger set-up screen's state and the steps its view model (TriggerSetupViewModel) runs,
// under the names the view model uses.

/**
 * The sensor trigger set-up screen's state: whether the trigger has unsaved changes, the sensor the trigger follows
 * (empty until the edited scene is read), how its options are laid out, and the dialog the screen shows ("save":
 * asks to save the trigger; "refresh": asks to read it again), none while null.
 */
data class SettingsPayload(
    val hasPendingChanges: Boolean,
    val deviceId: String,
    val list: LayoutModes,
    val dialog: String?,
) {
    /** The screen's navigation arguments. */
    object Args {
        /** The saved-state key of the edited trigger's id. */
        const val SCENE_ID = "triggerId"
    }
}

/** The state with the screen's dialog [dialog] shown (the primary action asks to save, refresh to read again). */
internal fun SettingsPayload.TaskEditor(dialog: String): SettingsPayload = copy(dialog = dialog)

/** The screen's leaving event (the view model's back without unsaved changes). */
val BackEvent: SortModes get() = SortModes.Back

/** Sends the screen one of its events (the trigger saved or removed: [SortModes.DONE]). */
internal fun TriggerSetupViewModel.postEvent(event: SortModes) = sendEvent(event)

/**
 * Follows the edited scene while the view model lives: the sensor of the edited trigger fills the state's device id,
 * and the state carries the view model's unsaved-changes flag.
 */
internal suspend fun TriggerSetupViewModel.initialize() {
    sensorRepository.observeScenes().collect { scene ->
        val trigger = (scene as? UserScene)?.triggers
            ?.firstOrNull { it.id == triggerId.value } as? OpenCloseSensorTrigger
        updateState {
            copy(deviceId = trigger?.deviceId ?: deviceId, hasPendingChanges = this@initialize.hasPendingChanges)
        }
    }
}

/** Removes the edited trigger from the scene and saves it; the screen leaves once saved (dismiss). */
internal suspend fun TriggerSetupViewModel.observeState() = ObserveStateCoroutine(this).run()

/** Saves the scene with the pending changes; the screen leaves once saved (back with unsaved changes). */
internal suspend fun TriggerSetupViewModel.awaitResult() = AwaitResultCoroutine(this).run()

/** The edited scene updated through the repository (setItemSelected hands the trigger's new enabled flag). */
internal fun repository.EditScenesRepository.submit(update: (scene.DataState) -> Any?) = dispatch(update)
