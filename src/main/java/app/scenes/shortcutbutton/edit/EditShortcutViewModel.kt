package app.scenes.shortcutbutton.edit

import androidx.lifecycle.SavedStateHandle
import app.continuations.EditScenesActionDispatcher
import app.dashboard.callbacks.ScreenEventHandler
import app.state.ChannelStateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The edit-shortcut-button-trigger screen's state: the id of the scene's trigger it edits (null: none given). */
data class EditShortcutUiState(val triggerId: String? = null)

/**
 * The view model of the screen that edits a scene's shortcut button trigger
 * (com.selravik...shortcutbutton.edit.EditShortcutButtonTriggerFragment): change the trigger (done, the host
 * opens the button assignment), remove it from the edited scene (ScreenEventHandler kind 13 drops the trigger
 * of [triggerId] from it), or leave (back, close).
 */
class EditShortcutViewModel(
    private val sceneEdits: EditScenesActionDispatcher,
    savedStateHandle: SavedStateHandle,
) : ChannelStateViewModel<EditShortcutUiState, EditShortcutEvent>() {

    /** The edited trigger's id, the screen's saved-state argument, read once on first use. */
    val triggerId: Lazy<String?> = lazy { savedStateHandle.get<String>(TRIGGER_ID) }

    val uiState = MutableStateFlow(EditShortcutUiState(triggerId.value))

    override val mutableState: StateFlow<EditShortcutUiState>
        get() = uiState

    fun onBack() = sendEvent(EditShortcutEvent.BACK)

    fun onClose() = sendEvent(EditShortcutEvent.CLOSE)

    /** Change the button or press that starts the scene. */
    fun onChange() = sendEvent(EditShortcutEvent.DONE)

    /** Drops the trigger from the edited scene, then leaves the screen. */
    fun onRemove() {
        sceneEdits.repository.update(ScreenEventHandler(this, 13))
        sendEvent(EditShortcutEvent.BACK)
    }

    companion object {
        /** The saved-state key of the edited trigger's id (the key ShortcutButtonTriggerDestination writes). */
        const val TRIGGER_ID = "triggerId"
    }
}

/** The view model under the name ScreenEventHandler kind 13 reads the trigger id from. */
typealias EditShortcutState = EditShortcutViewModel
