/*
 * Drives the screen where a shortcut button is chosen and bound to a scene's single-click trigger.
 * State starts empty and is filled by SceneLoadSuspend, which is launched at creation. Item clicks
 * and dialog dismissal pass through reducers via updateState, while back and retry are sent as
 * events. Saving and activating both act on the selected button and do nothing when none is
 * selected. Activation asks for confirmation when a loaded scene already has a single click of
 * that button at trigger index 0; otherwise runScene dispatches the new trigger.
 */
package scene2

import androidx.lifecycle.viewModelScope
import app.battery.actions.SceneStateReducer
import app.dashboard.callbacks.ScreenEventHandler
import app.device.command.DeviceCommandHandler
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesRepository
import app.continuations.SceneClickTriggerHandler
import app.scene.trigger.ClickPatternTriggerImpl
import app.scene.trigger.IndexedTrigger
import app.state.ChannelStateViewModel
import app.device.model.BatteryProductItem
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.collections.emptyList

class SceneTriggerViewModel(
    val repository: DeviceCommandHandler,
    val sceneStore: SceneClickTriggerHandler,
    val triggerSource: EditScenesLoader,
    val sceneSource: EditScenesFlowProvider,
    val dispatchers: EditScenesActionDispatcher,
    val trigger: EditScenesRepository,
) : ChannelStateViewModel<ShortcutButtonSceneState, SonosScreen>(),
    DeviceSettingsViewModel {

    /**
     * Starts with no name, no selection, empty lists and no dialog, and triggerValid is false
     * until a reducer changes it.
     */
    override val mutableState = MutableStateFlow(
        ShortcutButtonSceneState(
            sceneName = "",
            triggerValid = false,
            selectedShortcutButton = null,
            shortcutButtons = emptyList(),
            unboundShortcutButtons = emptyList(),
            scenes = emptyList(),
            dialogState = DeviceSettingsState.None,
        )
    )

    init {
        viewModelScope.launch(block = SceneLoadSuspend(this))
    }


    override fun onBack() = sendEvent(SonosScreen.Back)

    override fun onRetry() {
        sendEvent(SonosScreen.Retry)
    }

    override fun onDismiss() {
        updateState { SceneStateReducer.dismissDialog(this) }
    }

    override fun onItemClick(item: BatteryProductItem) {
        updateState { ScreenEventHandler.selectItem(this, item) }
    }

    override fun onSaveClick() {
        // When no button is selected, this returns without launching anything.
        val selectedItem = currentState().selectedShortcutButton
            ?: return
        viewModelScope.launch(block = ClickPatternSuspend(this, selectedItem))
    }

    // Asks for confirmation first when a scene already uses a single click of the selected button
    override fun onActivate() {
        // Example: with button X selected and a scene holding Single at IndexedTrigger(0) on X,
        // the dialog state becomes confirmDelete. With no selection or no such scene, the code
        // goes straight to runScene.
        val item = currentState().selectedShortcutButton
        if (item != null &&
            currentState().scenes.any { scene ->
                scene.hasClickTrigger(IndexedTrigger(0), ClickPattern.Single, item)
            }
        ) {
            updateState { SceneStateReducer.confirmDelete(this) }
        } else {
            runScene()
        }
    }

    /**
     * Builds a single-click trigger at index 0 for the selected button and dispatches it before
     * launching SceneUpdateSuspend. It returns early, dispatching nothing, when no button is
     * selected.
     */
    fun runScene() {
        val item = currentState().selectedShortcutButton ?: return
        val pattern = ClickPattern.Single
        val action = ClickPatternTriggerImpl(IndexedTrigger(0), pattern, item)
        dispatchers.dispatch(action)
        viewModelScope.launch(block = SceneUpdateSuspend(this))
    }
}
