/*
 * Bundles many small one-argument transforms into one function object whose behaviour is fixed by
 * the branch number given at construction. Each branch casts its argument to the type it expects,
 * so an argument of the wrong type throws ClassCastException instead of returning a value. The
 * branches build slide offsets from a size, return copies of screen, overlay, pairing, settings
 * and setup states with some fields replaced, and update the speakers inside a user scene. Others
 * unwrap results and triples or test views. The companion functions set the dialog state of the
 * shortcut-button scene screen directly.
 */
package app.battery.actions

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.device.model.Speaker
import app.overlay.OverlayState
import app.pairing.PairingState
import app.pairing.PairingStep
import app.result.SuspendResult
import app.scene.trigger.IndexedTriggerNone
import app.settings.DeviceSettingsState
import app.settings.NoSettingsEvent
import app.setup.NoSetupEvent
import app.setup.SetupState
import ui.text.DynamicString as TextValue
import com.selravik.system2.domain.model.device.PlaybackState
import scene.EventScene
import scene.ScheduledScene
import scene.Scene
import scene.SystemScene
import scene.UserScene
import scene2.DeviceSettingsState as TriggerDialog
import scene2.ShortcutButtonSceneState

/**
 * State updates, offset mappings and view checks selected by [branch].
 */
class SceneStateReducer(
    val branch: Int
) : (Any?) -> Any? {

    /**
     * Any branch outside 0 to 28, negative numbers included, falls to the last case and clears a
     * SetupState's event.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        // Branches 0 to 3 give an offset of one full width with no vertical shift, to the left for
        // 0 and 3 and to the right for 1 and 2. A width of 300 gives x = -300 or x = 300.
        0 -> IntOffset(-(p1 as IntSize).width, 0)
        1 -> IntOffset((p1 as IntSize).width, 0)
        2 -> IntOffset((p1 as IntSize).width, 0)
        3 -> IntOffset(-(p1 as IntSize).width, 0)
        4 -> (p1 as ShortcutButtonState).copy(event = OpenEditorEvent)
        5 -> (p1 as ShortcutButtonState).copy(isChangingType = true)
        6 -> {
            val state = p1 as ShortcutButtonState
            val button = state.shortcutButton
            // Returns the screen to no selected button. The header shows the button's name and
            // room, or empty text when there is no button. Scene actions and multi-press buttons
            // are hidden, and the remote animation plays toward 0.5.
            state.copy(
                buttonIndex = IndexedTriggerNone,
                groupTitle = TextValue(button?.name ?: ""),
                roomName = button?.room?.name ?: "",
                sceneActions = emptyList(),
                showMultiPressButtons = false,
                remoteShortcut2LottieAnimationState = state.remoteShortcut2LottieAnimationState.copy(
                    isPlaying = true,
                    maxProgress = 0.5f
                ),
                showButtonIndicators = true
            )
        }

        7 -> (p1 as ShortcutButtonState).copy(event = CloseEvent)
        8 -> (p1 as ShortcutButtonState).copy(dialogState = NoDialog)
        9 -> (p1 as ShortcutButtonState).copy(isChangingType = false, dialogState = NoticeDialog)
        // Only a UserScene changes; system, event and scheduled scenes come back unchanged.
        10 -> when (val scene = p1 as Scene) {
            // Toggles the flag of every speaker in the scene
            is UserScene -> {
                // Speakers are rebuilt and appended after the other devices, so device order
                // changes: [speaker, light] becomes [light, speaker]. Branches 11 and 12 do the
                // same while setting the playback state.
                val (speakers, otherDevices) = scene.devices.partition { it is Speaker }
                val updatedSpeakers = speakers.filterIsInstance<Speaker>()
                    .map { it.copy(isMuted = !it.isMuted) }
                scene.copy(devices = otherDevices + updatedSpeakers)
            }

            is SystemScene, is EventScene, is ScheduledScene -> scene
        }

        11 -> when (val scene = p1 as Scene) {
            is UserScene -> {
                val (speakers, otherDevices) = scene.devices.partition { it is Speaker }
                val updatedSpeakers = speakers.filterIsInstance<Speaker>()
                    .map { it.copy(playbackState = PlaybackState.Paused) }
                scene.copy(devices = otherDevices + updatedSpeakers)
            }

            is SystemScene, is EventScene, is ScheduledScene -> scene
        }

        12 -> when (val scene = p1 as Scene) {
            is UserScene -> {
                val (speakers, otherDevices) = scene.devices.partition { it is Speaker }
                val updatedSpeakers = speakers.filterIsInstance<Speaker>()
                    .map { it.copy(playbackState = PlaybackState.Playing) }
                scene.copy(devices = otherDevices + updatedSpeakers)
            }

            is SystemScene, is EventScene, is ScheduledScene -> scene
        }

        // Branches 13 to 19 only set the overlay's dialog and confirmation flags; 16, 17 and 19
        // change the same single field.
        13 -> (p1 as OverlayState).copy(showDialog = false, showConfirmation = false)
        14 -> (p1 as OverlayState).copy(showDialog = false, showConfirmation = true)
        15 -> (p1 as OverlayState).copy(showDialog = true)
        16 -> (p1 as OverlayState).copy(showDialog = false)
        17 -> (p1 as OverlayState).copy(showDialog = false)
        18 -> (p1 as OverlayState).copy(showDialog = true, showConfirmation = false)
        19 -> (p1 as OverlayState).copy(showDialog = false)
        20 -> (p1 as PairingState).copy(step = PairingStep.START)
        21 -> (p1 as PairingState).copy(step = PairingStep.CONFIRM)
        22 -> (p1 as DeviceSettingsState).copy(event = NoSettingsEvent)
        23 -> (p1 as SuspendResult).data
        24 -> {
            // Branches 24 to 26 drop a Triple's first value and pair the other two in their order.
            val triple = p1 as Triple<*, *, *>
            Pair(triple.second, triple.third)
        }

        25 -> {
            val triple = p1 as Triple<*, *, *>
            Pair(triple.second, triple.third)
        }

        26 -> {
            val triple = p1 as Triple<*, *, *>
            Pair(triple.second, triple.third)
        }

        // `as` binds tighter than `is`, so the argument is cast to View first: a non-View throws
        // instead of yielding false.
        27 -> p1 as View is AppCompatImageView
        28 -> {
            val view = p1 as View
            // True only for a visible AppCompatImageView; invisible or gone image views give
            // false.
            view.visibility == View.VISIBLE && view is AppCompatImageView
        }

        else -> (p1 as SetupState).copy(event = NoSetupEvent)
    }

    companion object {
        /** Closes the shortcut-button scene screen's dialog. */
        fun dismissDialog(state: ShortcutButtonSceneState): ShortcutButtonSceneState =
            state.copy(dialogState = TriggerDialog.None)

        /** Asks before the picked button's single click moves from the scene that uses it now. */
        fun confirmDelete(state: ShortcutButtonSceneState): ShortcutButtonSceneState =
            state.copy(dialogState = TriggerDialog.Reassign)
    }
}
