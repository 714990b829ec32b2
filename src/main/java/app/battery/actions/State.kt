/*
 * Holds the whole UI state of the multi-mode dual shortcut button screen as one immutable data
 * class. It also holds the one-shot events such a state may carry for the screen to act on. A new
 * state is built through the data class copy, or through the companion `copy`. The companion
 * `copy` takes every other field as an argument, plus a bit mask that picks, field by field,
 * between the state's current value and the argument. `OpenEditorEvent` and `CloseEvent` implement
 * the sealed `ShortcutButtonStateEvent` type.
 */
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
    @JvmField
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
{
    companion object {
        /**
         * The lowered copy form DeviceDetailsLambda.java calls: the state, then its fields in order but isChangingType and
         * event (both kept), then a mask whose bit i (field i, loading = 0) keeps the state's own field i over the value given.
         */
        @JvmStatic
        fun copy(
            state: ShortcutButtonState, loading: Boolean, pressTypes: Map<Int, Boolean>, buttonIndex: ButtonIndex?,
            shortcutButton: MultiModeDualButtonController?, groupTitle: GroupTitle, roomName: String, controllerMode: ControllerMode,
            button1Scenes: List<Any>, button2Scenes: List<Any>, connectedLights: List<Any>, connectedSpeakers: List<Any>,
            connectedBlinds: List<Any>, button1Enabled: Boolean, button2Enabled: Boolean, batteryLevel: BatteryInfo, icon: ProductIcon,
            isRemoteUpdateNeeded: Boolean, isUpdating: Boolean, systemHasScenes: Boolean, sceneActions: List<Any>,
            showMultiPressButtons: Boolean, remoteShortcut2LottieAnimationState: LottieAnimationState?, showButtonIndicators: Boolean,
            userScenes: List<Any>, systemHasBlinds: Boolean, systemHasSpeakers: Boolean, systemHasLights: Boolean,
            dialogState: BatteryDialogs?, mask: Int,
        ): ShortcutButtonState {
            // `keeps(n)` tests bit n of `mask`. With mask = 5 (binary 101), bits 0 and 2 are set,
            // so `loading` and `pressTypes` stay as in `state` and every other listed field takes
            // its argument. Bit 1 is never tested, since `isChangingType` has no parameter. The
            // bits used run from 0 to 28, so they all fit in an `Int`.
            fun keeps(field: Int) = (mask and (1 shl field)) != 0
            // This delegates to the data class copy, so `isChangingType` and `event`, which are
            // not named here, always come from `state` unchanged. For `buttonIndex`,
            // `remoteShortcut2LottieAnimationState` and `dialogState`, a null argument also falls
            // back to the state's value even when the field's bit is clear, because those class
            // fields are non-null. For example, `dialogState` = null with mask = 0 still keeps
            // `state.dialogState`. `shortcutButton` is nullable in the class, so a null argument
            // with bit 4 clear does set it to null.
            return state.copy(
                loading = if (keeps(0)) state.loading else loading,
                pressTypes = if (keeps(2)) state.pressTypes else pressTypes,
                buttonIndex = if (keeps(3)) state.buttonIndex else buttonIndex ?: state.buttonIndex,
                shortcutButton = if (keeps(4)) state.shortcutButton else shortcutButton,
                groupTitle = if (keeps(5)) state.groupTitle else groupTitle,
                roomName = if (keeps(6)) state.roomName else roomName,
                controllerMode = if (keeps(7)) state.controllerMode else controllerMode,
                button1Scenes = if (keeps(8)) state.button1Scenes else button1Scenes,
                button2Scenes = if (keeps(9)) state.button2Scenes else button2Scenes,
                connectedLights = if (keeps(10)) state.connectedLights else connectedLights,
                connectedSpeakers = if (keeps(11)) state.connectedSpeakers else connectedSpeakers,
                connectedBlinds = if (keeps(12)) state.connectedBlinds else connectedBlinds,
                button1Enabled = if (keeps(13)) state.button1Enabled else button1Enabled,
                button2Enabled = if (keeps(14)) state.button2Enabled else button2Enabled,
                batteryLevel = if (keeps(15)) state.batteryLevel else batteryLevel,
                icon = if (keeps(16)) state.icon else icon,
                isRemoteUpdateNeeded = if (keeps(17)) state.isRemoteUpdateNeeded else isRemoteUpdateNeeded,
                isUpdating = if (keeps(18)) state.isUpdating else isUpdating,
                systemHasScenes = if (keeps(19)) state.systemHasScenes else systemHasScenes,
                sceneActions = if (keeps(20)) state.sceneActions else sceneActions,
                showMultiPressButtons = if (keeps(21)) state.showMultiPressButtons else showMultiPressButtons,
                remoteShortcut2LottieAnimationState = if (keeps(22)) state.remoteShortcut2LottieAnimationState
                    else remoteShortcut2LottieAnimationState ?: state.remoteShortcut2LottieAnimationState,
                showButtonIndicators = if (keeps(23)) state.showButtonIndicators else showButtonIndicators,
                userScenes = if (keeps(24)) state.userScenes else userScenes,
                systemHasBlinds = if (keeps(25)) state.systemHasBlinds else systemHasBlinds,
                systemHasSpeakers = if (keeps(26)) state.systemHasSpeakers else systemHasSpeakers,
                systemHasLights = if (keeps(27)) state.systemHasLights else systemHasLights,
                dialogState = if (keeps(28)) state.dialogState else dialogState ?: state.dialogState,
            )
        }
    }
}

/** A step the dual shortcut button screen takes once its state carries it. */
sealed interface ShortcutButtonStateEvent

/** Opens the editor of the state's remote (its edit screen: name, room). */
data object OpenEditorEvent : ShortcutButtonStateEvent

/** Closes the dual shortcut button screen. */
data object CloseEvent : ShortcutButtonStateEvent
