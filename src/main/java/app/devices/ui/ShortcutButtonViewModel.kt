/*
 * Links a chosen scene to a click pattern of a shortcut button and reports the outcome as screen
 * events. All screen state sits in one MutableStateFlow handed to ChannelStateViewModel as
 * mutableState; the init collector copies the scene list and the pressed button into it.
 * Navigation arguments are read from SavedStateHandle lazily by index. saveShortcutScene runs a
 * fixed chain of trigger handler, saver, dispatcher and loader, stopping at the first step that
 * reports failure.
 */
package app.devices.ui

import ui.text.Empty
import com.selravik.system2.R
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.buttons.ShortcutButton
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesLoader
import app.continuations.EditScenesSaver
import app.continuations.SceneClickTriggerHandler
import app.devices.ui.shortcut.ShortcutPressSource as InsetsHelper
import app.logging.Log2
import app.scenes.SceneListFlow
import app.scenes.SceneStore
import app.devices.ui.shortcut.scenes
import app.devices.ui.shortcut.store
import app.state.ChannelStateViewModel
import ui.text.Empty as EmptyText
import app.scene.trigger.ButtonIndex
import app.scene.trigger.ClickPatternTriggerImpl
import app.triggers.DefaultButtonIndex
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShortcutButtonViewModel(
    private val context: Context,
    private val scenesRepository: SceneStore,
    private val resourceProvider: InsetsHelper,
    private val sceneActionUseCase: EditScenesLoader,
    private val clickPatternSaver: EditScenesSaver,
    private val uiStateUpdater: EditScenesActionDispatcher,
    private val shortcutRepository: SceneClickTriggerHandler,
    savedStateHandle: SavedStateHandle,
) : ChannelStateViewModel<SceneScreenState, Any>(), ViewEventMarker {

    /**
     * Lazy, so each argument is read from the handle on first use rather than at construction.
     */
    private val deviceSelector by lazy { savedStateHandle.arg<Any>(0) }
    private val pressTypeFlow by lazy { savedStateHandle.arg<Any>(1) }
    private val saveStatusFlow by lazy { savedStateHandle.arg<Any>(2) }
    private val selectedDeviceFlow by lazy { savedStateHandle.arg<Any>(3) }
    private val clickPatternFlow by lazy { savedStateHandle.arg<Any>(4) }
    /**
     * The click pattern argument at index 5 is the pattern passed both to the trigger handler and
     * to the dispatched trigger when saving.
     */
    private val uiStateFlow: ClickPattern by lazy { savedStateHandle.arg<ClickPattern>(5) }

    /**
     * The remote the screen is opened for: its "deviceId" argument (index 0) as it stands, the id SelectShortcutSuspend
     * finds the button by among the remotes' buttons.
     */
    internal val sceneLoader: StateFlow<String?> = savedStateHandle.getStateFlow("deviceId", null)

    /**
     * Starts with no scenes, no selection, an unexecuted save status and the done button disabled;
     * a null buttonIndex is later replaced by DefaultButtonIndex(0).
     */
    val uiState =
        MutableStateFlow(
            SceneScreenState(
                sceneItems = emptyList(),
                pageTitle = EmptyText,
                pageDescription = EmptyText,
                selectedScene = null,
                selectedShortcutButton = null,
                saveState = ResourceStatus.UnExecuted(),
                showBackButton = false,
                doneButtonEnabled = false,
                buttonIndex = null,
            ),
        )
    /**
     * Returns the same flow as uiState, so updates made through uiState are what the base class
     * observes.
     */
    override val mutableState: StateFlow<SceneScreenState>
        get() = uiState

    init {
        viewModelScope.launch {
            // Nothing reaches the state until both the scene list and the press flow have emitted;
            // collectLatest cancels an update still running when a newer pair arrives.
            combine(
                // Scenes are read on the context the repository selects for its dispatchers
                SceneListFlow(scenesRepository.store.scenes, 2)
                    .flowOn(scenesRepository.dispatcherSelector(scenesRepository.dispatchers)),
                resourceProvider.pressFlow(),
            ) { scenes, pressedButton -> scenes to pressedButton }
                .collectLatest { (scenes, pressedButton) ->
                    uiState.update { uiState ->
                        uiState.copy(sceneItems = scenes, selectedShortcutButton = pressedButton)
                    }
                }
        }
    }

    internal fun saveShortcutScene(
        shortcutButton: ShortcutButton,
        buttonIndex: ButtonIndex,
    ) {
        viewModelScope.launch {
            // A failure here is only logged and no event is sent, so the screen gets no result for
            // this attempt.
            val isAdded = shortcutRepository.invoke(shortcutButton, buttonIndex, uiStateFlow)
            if (isAdded.isFailure) {
                Log2.error("Failed to save scene")
                return@launch
            }
            // Without a selected scene the chain stops after the trigger handler has already run,
            // and an Empty event is sent.
            val selectedSceneId = currentState().selectedScene?.id ?: run {
                sendEvent(Empty)
                return@launch
            }
            // The selected scene's id is saved before the trigger is dispatched; a failed save
            // also ends with Empty.
            val isPatternAdded = clickPatternSaver.save(selectedSceneId)
            if (isPatternAdded.isFailure) {
                sendEvent(Empty)
                return@launch
            }
            // Without a stored button index the trigger uses index 0.
            uiStateUpdater.dispatch(
                ClickPatternTriggerImpl(
                    currentState().buttonIndex ?: DefaultButtonIndex(0),
                    uiStateFlow,
                    shortcutButton,
                )
            )
            // Only the loader's result chooses between the ToSuccess and Empty events; the
            // dispatch above reports no result.
            val success = sceneActionUseCase.handle()
            if (!success.isFailure) {
                sendEvent(ToSuccess(R.string.error_generic))
            } else {
                sendEvent(Empty)
            }
        }
    }
}
