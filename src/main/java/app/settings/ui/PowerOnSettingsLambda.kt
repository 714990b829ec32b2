/*
 * Routes one click callback to a PowerOnSettingsViewModel action chosen by classId. Every handler
 * first reports a PowerOnScreenViewEvent through the view model's analytics. It then either passes
 * the setting to setPowerOnSetting or rewrites the selection in the view model's mutable state
 * with the tapped room or device.
 */
package app.settings.ui

import com.selravik.system2.domain.analytics.PowerOn.PowerOnScreenViewEvent.Event
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import com.selravik.system2.legacy_core.model.PowerOnSetting
import app.analytics.events.PowerOnScreenViewEvent
import app.ui.scenes.registerHandler as trackEvent
import kotlinx.coroutines.flow.update

class PowerOnSettingsLambda(
    val viewModel: PowerOnSettingsViewModel,
    val classId: Int
) : Function1<Any?, Unit> {
    /**
     * p1 is cast to the type its classId expects, so a mismatched argument throws
     * ClassCastException; any id other than 0 or 1 is treated as a device edit.
     */
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                onSettingHelp(p1 as PowerOnSetting)
            }

            1 -> {
                onRoomEdit(p1 as RoomWithPowerOnSettingsModel)
            }

            else -> {
                onDeviceEdit(p1 as DeviceWithPowerOnSettingsModel)
            }
        }
    }

    private fun onSettingHelp(setting: PowerOnSetting) {
        viewModel.analytics.trackEvent(
            PowerOnScreenViewEvent(
                event = Event.PowerOnSettingsHelpView
            )
        )
        viewModel.setPowerOnSetting(setting)
    }

    private fun onRoomEdit(roomWithSettings: RoomWithPowerOnSettingsModel) {
        viewModel.analytics.trackEvent(
            PowerOnScreenViewEvent(
                event = Event.PowerOnRoomEditView
            )
        )
        // update applies the copy atomically; the new selection is built with only the room set,
        // so its other fields take their defaults.
        viewModel.mutableState.update { state ->
            state.copy(
                selection = PowerOnSelectionUiState(
                    room = roomWithSettings
                )
            )
        }
    }

    private fun onDeviceEdit(deviceWithSettings: DeviceWithPowerOnSettingsModel) {
        viewModel.analytics.trackEvent(
            PowerOnScreenViewEvent(
                event = Event.PowerOnDeviceEditView
            )
        )
        // Same pattern as the room edit, but the selection is built with only the device set.
        viewModel.mutableState.update { state ->
            state.copy(
                selection = PowerOnSelectionUiState(
                    device = deviceWithSettings
                )
            )
        }
    }
}
