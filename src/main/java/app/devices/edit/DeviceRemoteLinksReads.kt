package app.devices.edit

import androidx.lifecycle.viewModelScope
import app.devices5.DeviceRepository
import app.session.lightSettingUpdateJob
import kotlinx.coroutines.launch
import app.devices5.DevicesRepository
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// What DeviceRemoteLinksSync reads, under the names and forms it uses.

/** The device-set use case of the edit view model, under the name DeviceRemoteLinksSync reads it. */
val DeviceEditViewModel.deviceSetsUseCase get() = deviceSetUseCase

/**
 * The identify request for the device with [uuid] as a flow of its statuses (Loading, then Success or Error): the
 * hub makes the device show itself (app.devices5.IdentifyDeviceFlow, whose constructor takes the id as deviceId).
 */
internal fun IdentifyDeviceFlow(repository: DevicesRepository, uuid: String): Flow<ResourceStatus<Unit>> =
    flow { with(app.devices5.IdentifyDeviceFlow(repository as DeviceRepository, uuid)) { invoke() } }

/** A device of a selectable group (GroupSelectionViewModel.setDevicesSelected's items), as ReferenceAdapter2 casts them. */
typealias StatusEntity = app.device.model.ProductItem

/**
 * The wake-up scene's light levels changed (ReferenceAdapter2 kind 11: brightness, colour temperature): the scene edit
 * is dispatched and saved in the view model's scope (lightSettingUpdateJob).
 */
internal fun app.session.DeviceSelectionViewModel.onLightSettingChange(brightness: Int, colorTemperature: Int) {
    viewModelScope.launch { lightSettingUpdateJob(brightness, colorTemperature) }
}
