package app.dispatch4

import app.continuations.ActionQueue
import app.continuations.EditScenesActionDispatcher
import app.dashboard4.SpeakerGroupController
import app.devicecontrol.SceneReducer
import app.devices5.sendHubTimezone
import app.session.clearPendingJob
import colorpicker.ColorPickerState
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_core.model.Device
import control.DefaultControlActions
import kotlinx.coroutines.flow.MutableStateFlow
import scene.DataState
import swatches.ColorSwatchViewModel

// What EventDispatcher's kinds 6, 10 and 28 read, under the names they use.

/** The home's devices overview view model, whose scope the device jobs run in (kind 6; the controller's coroutineScope). */
internal val SpeakerGroupController.deviceController: app.devices.sync.SpeakerCoroutineScope
    get() = coroutineScope

/**
 * The device's state sent again by its type family (kind 6), through the overview's device command holder, as
 * DeviceRefreshCoroutine does it for the favourites view model.
 */
internal suspend fun app.devices.DevicesViewModel.refreshDeviceById(device: Device) {
    when (device.type) {
        com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.BLINDS -> repository.deviceStateController.updateDeviceState(device)
        com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.LIGHT,
        com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.OUTLET -> repository.deviceSender.sendDeviceState(device)
        com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.AIR_PURIFIER -> repository.tagged.setDeviceFanMode(device)
        com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.SPEAKER -> repository.speakerController.updateDeviceState(device)
        else -> Unit
    }
}

/** The wake-up light selection's pending edit dropped and the scene loaded again (kind 10). */
internal suspend fun app.session.DeviceSelectionViewModel.clearPendingSelection() = clearPendingJob()

/** The colour-temperature picker's store: its view model (kind 28). */
internal val DefaultControlActions.store: ColorSwatchViewModel
    get() = viewModel

/** The picker's state (its swatches and the picked one). */
internal val ColorSwatchViewModel.uiState: MutableStateFlow<ColorPickerState>
    get() = state

/** The picker's state with [selectedSwatch] picked. */
internal fun ColorPickerState.copy(selectedSwatch: ColorSwatch?) = copy(selectedColor = selectedSwatch)

/** The scene actions the picked temperature goes through, one after another. */
internal val ColorSwatchViewModel.lightController: EditScenesActionDispatcher
    get() = scope

internal val EditScenesActionDispatcher.commandQueue: ActionQueue
    get() = queue

/** The edited wake-up scene's colour set to [temperature] (SceneReducer's colour mode, as the picker's confirm). */
internal fun ColorSwatchViewModel.applyColorTemperature(temperature: Int) =
    repository.repository.updateScene { SceneReducer(temperature, 3, this@applyColorTemperature)(it) as DataState }

/** The dashboard's navigation requests (the last branch: a scene's details). */
internal val com.selravik.system2.legacy_app.screens.compose.dashboard.DashboardNavigationHelper.channel
    get() = com.selravik.system2.legacy_app.screens.compose.dashboard.DashboardNavigationChannel.shared

/** The hub the device repository last loaded (kinds 11 and 12: the home load and the socket events). */
internal val app.devices5.DeviceRepository.hubState
    get() = hubStateFlow

/** The repository's devices by id (kinds 11 and 12 replace the map or edit it in place and assign it back). */
internal val app.devices5.DeviceRepository.devicesState
    get() = devicesStateFlow

/** The devices that belong to a device set (the list the home's grouping fills; kinds 11 and 12 empty it or edit it). */
internal val app.devices5.DeviceRepository.deviceListState: MutableStateFlow<List<Device>>
    get() = roomsState

/** The home's device sets (the set list the home's grouping fills with DeviceSetDTO values only; kinds 11 and 12). */
@Suppress("UNCHECKED_CAST")
internal val app.devices5.DeviceRepository.deviceSetsState: MutableStateFlow<List<com.selravik.system2.data.model.dto.device.DeviceSetDTO>>
    get() = remotesState as MutableStateFlow<List<com.selravik.system2.data.model.dto.device.DeviceSetDTO>>

/** Where the hub's last reboot time is kept (kind 12: a ping). */
internal val app.devices5.DeviceRepository.energyPreferences: energy.EnergyPreferences
    get() = hubRepository.energyPreferences

/** The phone's timezone sent to the hub (kind 11). */
internal suspend fun app.devices5.DeviceRepository.updateHubTimezone(
    hub: com.selravik.system2.data.model.dto.hub.LegacyHubDTO,
    timezone: String?,
) = sendHubTimezone(hub, timezone)

/** The time of the hub's last change, kept as its last refresh (kinds 11 and 12), under the name the socket events use. */
internal fun app.devices5.HubRepository.lastRefreshMillis(time: String) = updateLastRefreshTime(time)
