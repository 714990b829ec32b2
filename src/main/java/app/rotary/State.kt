/*
 * Immutable screen state for the rotary remote, replaced through copy in reducers. It starts
 * loading, with no remote, an unknown battery, group 0 and the SettingsDialogHost dialog.
 */
package app.rotary

import app.device.model.BaseDevice
import app.links.ControllerMode
import com.selravik.system2.domain.model.device.BatteryInfo

data class State(
    val loading: Boolean,
    val startPosition: Float,
    val endPosition: Float,
    val rotaryRemote: BaseDevice?,
    val reachable: Boolean,
    val batteryLevel: BatteryInfo,
    val selectedGroupIndex: Int,
    val selectedGroupControlMode: ControllerMode,
    val systemHasLights: Boolean,
    val connectedLights: List<BaseDevice>,
    val systemHasSpeakers: Boolean,
    val connectedSpeakers: List<BaseDevice>,
    val dialogState: ActionIcon,
    val changingMode: Boolean
)
