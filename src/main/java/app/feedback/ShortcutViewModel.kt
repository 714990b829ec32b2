/*
 * Drives a scene selection screen for a shortcut button: the state starts loading and empty, and
 * init launches PageLoadCoroutine, which reads this instance's fields and fills the state. The
 * button index, the click pattern and the id under shortcut_remote_id come from SavedStateHandle.
 * The ScreenCallbacks methods turn UI actions into state reducers or into one-shot SettingsPayload
 * events.
 */
package app.feedback

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesLoader
import app.continuations.EditScenesSaver
import app.continuations.SceneClickTriggerHandler
import app.device.command.DeviceCommandHandler
import app.shortcut.UserScenesSource as InsetsHelper
import app.scene.trigger.IndexedTrigger
import app.energy4.EnergyStateReducer
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import scene.UserScene
import ui.text.Empty
import com.selravik.system2.R

class ShortcutViewModel(
    context: Context,
    iconReturnSignal: DeviceCommandHandler,
    screenName: InsetsHelper,
    getShortcutUseCase: EditScenesLoader,
    setShortcutUseCase: EditScenesSaver,
    setShortcutClickUseCase: EditScenesActionDispatcher,
    setShortcutButtonUseCase: SceneClickTriggerHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SelectionState, Any>(), ScreenCallbacks {

    /**
     * Until PageLoadCoroutine updates it, the screen shows DefaultSceneState.loadingState with no
     * items, nothing selected and Done disabled.
     */
    private val _state = MutableStateFlow(
        SelectionState(
            loading = true,
            sceneItems = emptyList(),
            pageTitle = Empty,
            pageDescription = Empty,
            selectedScene = null,
            initialScene = null,
            selectedShortcutButton = null,
            doneButtonEnabled = false,
            dialogState = DefaultSceneState.loadingState
        )
    )
    override val state: StateFlow<SelectionState> = _state
    val context = context
    val repository = iconReturnSignal
    val navigator = screenName
    val shortcutStore = getShortcutUseCase
    val shortcutUseCase = setShortcutUseCase
    val clickUseCase = setShortcutClickUseCase
    val buttonUseCase = setShortcutButtonUseCase
    val lanroVikId = savedStateHandle.get<String>("shortcut_remote_id")
    /**
     * valueOf throws for a name that matches no constant; when the argument is absent the field is
     * null and retry does nothing.
     */
    @JvmField
    val clickPattern = savedStateHandle.get<String>("click_pattern")?.let { ClickPattern.valueOf(it) }
    /**
     * The string is parsed with toInt, so "1" gives IndexedTrigger(1) and a non-numeric value
     * throws NumberFormatException; a missing argument falls back to IndexedTrigger(0).
     */
    @JvmField
    val buttonIndex = savedStateHandle.get<String>("button_index")?.let { IndexedTrigger(it.toInt()) }
        ?: IndexedTrigger(0)

    init {
        viewModelScope.launch(block = PageLoadCoroutine(this))
    }

    override fun onSuccess() {
        sendEvent(SettingsPayload.Close)
    }

    override fun setSceneFilter(index: UserScene) {
        updateState(ConfiguredLambda(0, index, this))
    }

    override fun hide() {
        updateState(EnergyStateReducer(16))
    }

    override fun retry() {
        // Returns without launching ScenesLauncher unless a button is selected and a click pattern
        // was passed.
        val selectedShortcutButton = _state.value.selectedShortcutButton ?: return
        clickPattern ?: return
        viewModelScope.launch(block = ScenesLauncher(this, selectedShortcutButton))
    }

    override fun onBack() {
        sendEvent(SettingsPayload.Back)
    }

    /** Shows [dialog] over the screen (SceneSelectionLoader: the failed dialog when data is missing). */
    fun showDialog(dialog: ActionIcon) = updateState { copy(dialogState = dialog) }

    fun getButtonLabel(button: IndexedTrigger): String {
        // Only indexes 0 and 1 have labels; any other button yields an empty string.
        return when (button) {
            IndexedTrigger(0) -> context.getString(R.string.scene_label_button1)
            IndexedTrigger(1) -> context.getString(R.string.scene_label_button2)
            else -> ""
        }
    }
}
