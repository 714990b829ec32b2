package app.battery.actions

import app.device.model.MultiModeDualButtonController
import app.links.ControllerMode
import app.scene.trigger.ButtonIndex
import app.ui.compose5.BatteryDialogs
import ui.text.GroupTitle
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.device.BatteryInfo

// UI state of the multi-mode dual shortcut button screen.
data class ShortcutButtonState(
    val loading: Boolean,
    val isChangingType: Boolean,
    val pressTypes: Map<Int, Boolean>,
    val buttonIndex: ButtonIndex,
    val shortcutButton: MultiModeDualButtonController?,
    val groupTitle: GroupTitle,
    val roomName: String,
    val controllerMode: ControllerMode,
    val button1Scenes: List<Any>,
    val button2Scenes: List<Any>,
    val connectedLights: List<Any>,
    val connectedSpeakers: List<Any>,
    val connectedBlinds: List<Any>,
    val button1Enabled: Boolean,
    val button2Enabled: Boolean,
    val batteryLevel: BatteryInfo,
    val icon: ProductIcon,
    val isRemoteUpdateNeeded: Boolean,
    val isUpdating: Boolean,
    val systemHasScenes: Boolean,
    val sceneActions: List<Any>,
    val showMultiPressButtons: Boolean,
    val remoteShortcut2LottieAnimationState: LottieAnimationState,
    val showButtonIndicators: Boolean,
    val userScenes: List<Any>,
    val systemHasBlinds: Boolean,
    val systemHasSpeakers: Boolean,
    val systemHasLights: Boolean,
    val dialogState: BatteryDialogs,
    /** The step the screen has still to take for this state (SceneStateReducer kinds 4 and 7 set it), none by default. */
    val event: ShortcutButtonStateEvent? = null,
)

/** A step the dual shortcut button screen takes once its state carries it. */
sealed interface ShortcutButtonStateEvent

/** Opens the editor of the state's remote (its edit screen: name, room). */
data object OpenEditorEvent : ShortcutButtonStateEvent

/** Closes the dual shortcut button screen. */
data object CloseEvent : ShortcutButtonStateEvent
