package app.shortcut

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.device.AppHelper
import app.device.command.DeviceCommandHandler
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import app.shortcut.UserScenesSource as InsetsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.energy.usage.StateReducer
import viewmodel.ViewModel

/**
 * Starts with isLoading set; init begins loading straight away, so the screen shows loading first.
 */
class ShortcutViewModel(
    val remoteRepository: DeviceCommandHandler,
    private val actionHandler: AppHelper,
    savedStateHandle: SavedStateHandle,
    val navigator: InsetsHelper
) : ViewModel(), ShortcutActions {

    // Private mutable state that holds the entire UI state atomically
    private val _uiState = MutableStateFlow(
        ScreenState(
            isLoading = true
        )
    )

    /**
     * Exposed read-only so that only this view model can change the state.
     */
    override val uiState: StateFlow<ScreenState> = _uiState

    // Shortcut navigation arguments
    val lanroVikId: String? = savedStateHandle["shortcut_remote_id"]

    init {
        // Loading is launched from init, so it begins as soon as the view model is created.
        viewModelScope.launch {
            loadShortcut()
        }
    }

    /**
     * Does nothing while there is no single shortcut button. Multi-press buttons choose a click
     * pattern first; others go straight to scenes with a single click.
     */
    fun onPrimaryClick() {
        (currentState() as ScreenState).singleShortcutButton?.let { button ->
            if ((currentState() as ScreenState).hasMultiPressSupport) {
                // If button supports different patterns - we need to select click pattern
                submitAction(Action.ToSelectClickPattern(button = button))
            } else {
                // If button does not support different patterns = we show a list of available scenes
                submitAction(Action.ToSelectScene(button = button, ClickPattern.Single))
            }
        }
    }

    /** The state the untyped base's reducers (updateState) apply to. */
    override fun stateFlow(): StateFlow<Any?> = _uiState

    /** The offline panel: its dialog (StateReducer 27). */
    override fun onOfflineClick() = updateState(StateReducer(27))

    /** The remote-update-needed panel: the update dialog (StateReducer 28). */
    override fun onRemoteUpdateNeededClick() = updateState(StateReducer(28))

    /** The updating panel: the same update dialog, which tells the update is under way (StateReducer 28). */
    override fun onUpdatingClick() = updateState(StateReducer(28))

    /** "Connect a scene" (also the retry after a failed load): the primary action, as the button's own tap. */
    override fun onConnectScene() = onPrimaryClick()

    /** The top bar's back (SettingsScreenContent kind 18): the screen closes, as when the button is gone. */
    fun onBackClicked() = sendEvent(ActionIcon)

}
