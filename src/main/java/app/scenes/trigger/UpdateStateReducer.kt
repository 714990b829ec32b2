/*
 * Maps an integer kind to one fixed state transformation: kinds 0 to 6 set a SunsetTriggerState
 * request state, 7 to 14 a MotionSensorState card style, 15 to 18 CreateRoomState flags, 19 to 22
 * a SceneState dialog status, 23 to 26 compute a Boolean from a DeviceSelectionUiState, and 27, 28
 * and every other value set a ConfigureState button style. The kind is fixed at construction, so
 * one instance always applies the same change.
 */
package app.scenes.trigger

import app.createroom.CreateRoomState
import app.form.ActionButtonStyle
import app.form.ConfigureState
import app.obmetix.ui.CardStyle
import app.obmetix.ui.MotionSensorState
import app.trigger.ui.SceneDialogState
import app.trigger.ui.SceneState
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState

class UpdateStateReducer(private val kind: Int) : (Any?) -> Any? {
    /**
     * The input is cast to the type the kind expects; a null or differently typed state makes the
     * cast fail rather than pass through.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as SunsetTriggerState).copy(requestState = Idle)
        1 -> (state as SunsetTriggerState).copy(requestState = Saved)
        2 -> (state as SunsetTriggerState).copy(requestState = Requested(true))
        3 -> (state as SunsetTriggerState).copy(requestState = Saving)
        4 -> (state as SunsetTriggerState).copy(requestState = Failed)
        5 -> (state as SunsetTriggerState).copy(requestState = Requested(false))
        6 -> (state as SunsetTriggerState).copy(requestState = Idle)
        7 -> (state as MotionSensorState).copy(cardStyle = CardStyle.Compact)
        8 -> (state as MotionSensorState).copy(cardStyle = CardStyle.Regular)
        9 -> (state as MotionSensorState).copy(cardStyle = CardStyle.Regular)
        10 -> (state as MotionSensorState).copy(cardStyle = CardStyle.Wide)
        11 -> (state as MotionSensorState).copy(dialog = null, cardStyle = CardStyle.Full)
        12 -> (state as MotionSensorState).copy(dialog = null, cardStyle = CardStyle.Full)
        13 -> (state as MotionSensorState).copy(dialog = null, cardStyle = CardStyle.Full)
        14 -> (state as MotionSensorState).copy(dialog = null, cardStyle = CardStyle.Full)
        15 -> (state as CreateRoomState).copy(isSharedSpaceEnabled = true)
        16 -> (state as CreateRoomState).copy(isSharedSpaceEnabled = false)
        17 -> (state as CreateRoomState).copy(locked = true, locationSharingEnabled = false)
        18 -> (state as CreateRoomState).copy(locked = false, locationSharingEnabled = true)
        19 -> (state as SceneState).copy(status = SceneDialogState.Closed)
        20 -> (state as SceneState).copy(status = SceneDialogState.Closed)
        21 -> (state as SceneState).copy(status = SceneDialogState.Open)
        22 -> (state as SceneState).copy(status = SceneDialogState.Open)
        // Kinds 23 to 26 return a Boolean, not a copied state.
        23 -> (state as DeviceSelectionUiState).selectedDevices.isNotEmpty()
        24 -> (state as DeviceSelectionUiState).run {
            // Example: initial empty and selected {a} gives true from the first test; initial {a}
            // and selected {a} also gives true.
            initialDevices.isNotEmpty() || selectedDevices != initialDevices
        }
        25 -> (state as DeviceSelectionUiState).selectedDevices.isNotEmpty()
        26 -> (state as DeviceSelectionUiState).run {
            // Example: selected {a} equal to initial {a} gives false; selected {a, b} gives true.
            selectedDevices.isNotEmpty() && selectedDevices != initialDevices
        }
        27 -> (state as ConfigureState).copy(actionButtonStyle = ActionButtonStyle.Primary)
        28 -> (state as ConfigureState).copy(actionButtonStyle = ActionButtonStyle.Primary)
        else -> (state as ConfigureState).copy(actionButtonStyle = ActionButtonStyle.Secondary)
    }
}
