package app.scene.trigger2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesLoader
import app.continuations.SceneClickTriggerHandler
import app.device.command.DeviceCommandHandler
import app.devices.ui.SavedStateValueGetter
import app.dispatch2.Dispatcher2
import app.home2.SceneActionHandler
import app.lanrovik.NoOpSlot
import app.shortcut.UserScenesSource as InsetsHelper
import app.scene.trigger.ButtonIndex
import app.state.ChannelStateViewModel
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ButtonTriggerViewModel(
    val repository: DeviceCommandHandler,
    val mapper: InsetsHelper,
    private val navigator: Dispatcher2,
    val sceneMapper: EditScenesLoader,
    val sceneRepository: EditScenesActionDispatcher,
    val deviceMapper: SceneClickTriggerHandler,
    savedStateHandle: SavedStateHandle
) : ChannelStateViewModel<ButtonAssignState, Any>(), ReassignmentActions {

    /**
     * Read lazily from saved state on first use, not when the view model is built.
     */
    val button1 by lazy(SavedStateValueGetter(savedStateHandle, 7))

    val button2 by lazy(SavedStateValueGetter(savedStateHandle, 8))

    /**
     * The screen starts empty until setupFlow publishes the mapped buttons.
     */
    val uiState = MutableStateFlow(
        ButtonAssignState(
            scene = null,
            scenes = emptyList(),
            isExpanded1 = false,
            isExpanded2 = false,
            isMultiButtonDevice = false,
            button1 = null,
            button2 = null,
            deviceName = "",
            lastReassignClick = null,
            selectedShortcutButton = null,
            isDeviceRemoved = false,
            isSceneRemoved = false,
            // No reassign dialog until a button is tapped.
            dialogState = NoOpSlot.instance
        )
    )


    init {

        viewModelScope.launch {
            uiState.setupFlow {
                mapper(button1, button2)
            }
        }
    }

    override val mutableState: StateFlow<ButtonAssignState>
        get() = uiState

    /**
     * Closes whichever reassign dialog is open (back to no dialog, as the screen starts).
     */
    fun hideAllDialogs() = updateState { copy(dialogState = NoOpSlot.instance) }

    /** The info button beside the press types: the button info screen. */
    fun onButtonInfoClick() = sendEvent(ButtonAssignEvent.ShowButtonInfo)

    /** Opens or folds the first button's click pattern list. */
    fun onExpandButton1Click() = updateState { copy(isExpanded1 = !isExpanded1) }

    /** Opens or folds the second button's click pattern list. */
    fun onExpandButton2Click() = updateState { copy(isExpanded2 = !isExpanded2) }

    /**
     * Confirms the reassign dialog: the last reassign tap (pattern first, target second) moves to
     * the selected button. Without a last tap or a selected button nothing happens.
     */
    fun confirmReassignment() {
        val lastClick = currentState().lastReassignClick ?: return
        val button = currentState().selectedShortcutButton ?: return
        viewModelScope.launch(block = ReassignmentActions(lastClick.second, this, null, lastClick.first, button))
    }

    override fun onActionClick(
        clickPattern: ClickPattern,
        buttonIndex: ButtonIndex,
        isReassignClick: Boolean,
        isReassignEnabled: Boolean
    ) {
        // A pattern already tied to the selected scene is ignored, so tapping it saves nothing
        // again.
        if (isReassignEnabled) return

        // A reassign tap only updates the state and returns. Nothing is saved until a later plain
        // tap.
        if (isReassignClick) {
            updateState(SceneActionHandler(16, clickPattern, buttonIndex))
            updateState(StateUpdateLambda(2))
            return
        }
        // With no shortcut button selected, a plain tap saves nothing.
        uiState.value.selectedShortcutButton?.let {
            viewModelScope.launch {
                SceneSaveRoutine(buttonIndex, this@ButtonTriggerViewModel, clickPattern, it).save()
            }
        }
    }
}
