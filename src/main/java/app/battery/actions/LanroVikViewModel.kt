/*
 * Holds the screen state of a dual-button shortcut remote in one state flow and turns user actions
 * into state changes and one-off events. The remote's id comes from the saved state. refreshScenes
 * and switchMode return early until the state holds a shortcut button. refreshScenes passes the
 * state's user scenes through buildSceneMap and stores both results. switchMode marks a type
 * change as running, asks the device gateway to apply the mode, then records the new mode or
 * raises the notice dialog; the dialog and navigation handlers only replace the dialog state or
 * send an event.
 */
package app.battery.actions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.launchInViewModel
import app.device.AppHelper
import app.device.command.DeviceCommandHandler
import app.device.command.DeviceQueryGateway
import app.device.model.MultiModeDualButtonController
import app.links.ControllerMode
import app.links.LinkNone
import app.scene.trigger.ButtonIndex
import app.scene.trigger.IndexedTrigger
import app.scene.trigger.IndexedTriggerNone
import app.shortcut.UserScenesSource as InsetsHelper
import ui.text.Empty
import app.ui2.IconUtils
import app.ui2.parseSceneIcon
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.screen.dashboard.common.SceneAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import scene.UserScene

class LanroVikViewModel(
    val repository: AppHelper,
    val primarySource: DeviceCommandHandler,
    val eventTracker: InsetsHelper,
    val secondarySource: DeviceCommandHandler,
    val commandRunner: DeviceQueryGateway,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ShortcutButtonState, DeviceEvent>(), LanroVikContract {

    /**
     * Starts in a loading state with no button, no scenes and no dialog. The remote animation
     * starts stopped, with 0.5 as its progress and 1.0 as its end progress, the same two positions
     * reportAnimationEnded rewrites.
     */
    private val uiState = MutableStateFlow(
        ShortcutButtonState(
            loading = true,
            isChangingType = false,
            pressTypes = emptyMap(),
            buttonIndex = IndexedTriggerNone,
            shortcutButton = null,
            groupTitle = Empty,
            roomName = "",
            controllerMode = LinkNone,
            button1Scenes = emptyList(),
            button2Scenes = emptyList(),
            connectedLights = emptyList(),
            connectedSpeakers = emptyList(),
            connectedBlinds = emptyList(),
            button1Enabled = false,
            button2Enabled = false,
            batteryLevel = BatteryInfo.Unknown,
            icon = ProductIcon.LanroVik2,
            isRemoteUpdateNeeded = false,
            isUpdating = false,
            systemHasScenes = false,
            sceneActions = emptyList(),
            showMultiPressButtons = false,
            remoteShortcut2LottieAnimationState = LottieAnimationState(
                false,
                0.5f,
                1.0f
            ),
            showButtonIndicators = true,
            userScenes = emptyList(),
            systemHasBlinds = false,
            systemHasSpeakers = false,
            systemHasLights = false,
            dialogState = NoDialog
        )
    )

    /**
     * Null when the saved state has no "shortcut_remote_id" entry, in which case onEditClicked
     * sends nothing.
     */
    val lanroVikId: String? = savedStateHandle["shortcut_remote_id"]

    init {
        // Observation runs in viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launch {
            observeLanroVik()
        }
    }

    override val state: StateFlow<ShortcutButtonState>
        get() = uiState

    /**
     * Refreshes the scene map for the currently selected button trigger.
     */
    fun refreshScenes(trigger: IndexedTrigger) {
        val button = currentState.shortcutButton ?: return
        // Because trigger is an IndexedTrigger, buildSceneMap also builds the scene action list
        // here. The repository map becomes pressTypes and the action list becomes sceneActions.
        val (singleClickShortcutMap, multiClickShortcutMap) =
            buildSceneMap(currentState.userScenes, button, trigger)
        updateState {
            copy(
                buttonIndex = trigger,
                pressTypes = singleClickShortcutMap,
                sceneActions = multiClickShortcutMap
            )
        }
    }

    /**
     * Switches single dual button controller mode.
     */
    fun switchMode(mode: ControllerMode) {
        val button = currentState.shortcutButton ?: return
        // Set before the request so the screen shows the change as running; both outcomes below
        // clear it again.
        updateState { copy(isChangingType = true) }
        launchInViewModel {
            // Sends the mode change for the button's id; controllerMode is only replaced once the
            // call succeeds.
            commandRunner.findDevice(button.id, mode)
                .onSuccess {
                    updateState { copy(controllerMode = mode, isChangingType = false) }
                }.onFailure {
                    // On failure the previous mode stays and the notice dialog is
                    // raised.
                    updateState { copy(isChangingType = false, dialogState = NoticeDialog) }
                }
        }
    }

    /** The status panel's offline item: opens the remote's offline help. */
    fun onOfflineClick() = sendEvent(DeviceListEvent)

    /** The toolbar's edit button: opens the remote's edit screen (name, room). */
    fun onEditClicked() {
        lanroVikId?.let { sendEvent(GoToEdit(it)) }
    }

    /** The remote animation stopped at [progress]: it no longer plays, and plays on from there next time. */
    fun reportAnimationEnded(progress: Float) {
        updateState {
            copy(
                remoteShortcut2LottieAnimationState = LottieAnimationState(
                    false,
                    progress,
                    remoteShortcut2LottieAnimationState.endProgress,
                ),
            )
        }
    }

    /** A scene action's click: the select scene screen opens for that button's click pattern. */
    fun selectScene(event: ToSelectScene) = sendEvent(event)

    /** Hides whichever dialog the screen shows. */
    fun hideAllDialogs() {
        updateState { copy(dialogState = NoDialog) }
    }

    /** The change the warning asked about is confirmed: the warning closes and the mode switches. */
    fun confirmChangeType(dialog: ChangeTypeWarning) {
        // The dialog is cleared before the switch starts, so a NoticeDialog raised by a failed
        // switch is set after this clearing and stays visible.
        hideAllDialogs()
        switchMode(dialog.target)
    }

    /**
     * Collects the scenes triggered by [shortcutButton] for [buttonIndex] and, for an indexed
     * trigger, the scene actions of the click patterns that have a dual shortcut.
     */
    fun buildSceneMap(
        userScenes: List<UserScene>,
        shortcutButton: MultiModeDualButtonController,
        buttonIndex: ButtonIndex
    ): Pair<Map<ClickPattern, *>, List<SceneAction>> {
        // Narrows the scenes to those that hasButtonTrigger accepts for this button and index;
        // only these are searched per click pattern below.
        val singleClickScenes = userScenes.filter { userScene ->
            userScene.hasButtonTrigger(shortcutButton, buttonIndex)
        }
        // Maps every ClickPattern entry to the first matching scene in list order, or to null, so
        // each pattern is a key even when no scene uses it.
        var multiClickShortcutMap = ClickPattern.entries.associateWith { button ->
            singleClickScenes.firstOrNull { userScene ->
                userScene.hasClickTrigger(
                    buttonIndex = buttonIndex,
                    clickPattern = button,
                    shortcutButton = shortcutButton
                )
            }
        }
        // This repository map, not the scene map above, is what callers get as the first result.
        val singleClickShortcutMap =
            repository.buildDualShortcutMap(shortcutButton, buttonIndex, userScenes)
        var sortedShortcutMapList = emptyList<SceneAction>()
        // For any other trigger the action list stays empty.
        if (buttonIndex is IndexedTrigger) {
            // An action is made only for a pattern that has both a matching scene and a non-null
            // repository entry, in ClickPattern declaration order. If scenes match two patterns
            // but the repository map has a value for just one of them, the list holds one action.
            sortedShortcutMapList = ClickPattern.entries
                .mapNotNull { button ->
                    multiClickShortcutMap[button]?.let { scene ->
                        singleClickShortcutMap[button]?.let {
                            // The icon comes from the scene found for the pattern, and a click
                            // activates that pattern on this button and index.
                            SceneAction(
                                clickPattern = button,
                                icon = IconUtils.getIconResId(scene.icon.parseSceneIcon()),
                                onClick = {
                                    activateScene(
                                        shortcutButton = shortcutButton,
                                        buttonIndex = buttonIndex,
                                        pattern = button
                                    )
                                }
                            )
                        }
                    }
                }
        }
        return Pair(singleClickShortcutMap, sortedShortcutMapList)
    }
}
