/*
 * Routes each value a flow emits into one field of DeviceEditViewModel2, with the constructor's
 * kind choosing the target: the full device list, derived device lists, devices in the current
 * set, rooms, the saving flag, or the single device being edited. Each value is cast to the type
 * its kind expects, so a collector must only be attached to a flow of that type. Kinds 0, 2 and 3
 * store an empty list for a null value, while kind 1 leaves its derived lists as they were.
 */
package app.devices.edit

import app.logging.Logger
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.FlowCollector

class DeviceListCollector(private val viewModel: DeviceEditViewModel2, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.devicesLiveData.value = (value as List<Device>?) ?: emptyList()
            1 -> {
                val devices = value as List<Device>?
                Logger.debug("onDevicesChanged: ${devices?.size}")
                if (devices != null) {
                    viewModel.nonHubDevicesLiveData.value = devices.filter { it.type != DeviceTypeFamilyDTO.HUB }
                    viewModel.controllersLiveData.value = devices.filter { it.type == DeviceTypeFamilyDTO.CONTROLLER }
                    viewModel.motionSensorsLiveData.value = devices.filter { it.deviceType in listOf(DeviceTypeDTO.MOTION_SENSOR) }
                }
                viewModel.updateLinkCounts()
            }
            2 -> {
                val list = value as List<Device>?
                viewModel.devicesInSetLiveData.value = list ?: emptyList()
                if (list != null) {
                    viewModel.selectedDeviceLiveData.value?.let { device ->
                        viewModel.devicesInSetLiveData.value = list.filter { it.deviceSet == device.deviceSet }
                    }
                }
            }
            3 -> viewModel.roomsLiveData.value = (value as List<RoomDTO>?) ?: emptyList()
            4 -> viewModel.isSaving = value as Boolean
            else -> {
                // A non-null device becomes the selection and its id is remembered. A later null
                // value posts that remembered id, so observers learn which device disappeared.
                val device = value as Device?
                if (device != null) {
                    viewModel.pendingDeviceId = device.id
                    viewModel.selectedDeviceLiveData.value = device
                    viewModel.updateLinkCounts()
                    viewModel.editedDeviceLiveData.postValue(null)
                    device.deviceSet?.let { set ->
                        viewModel.devicesInSetLiveData.value?.filter { it.deviceSet?.id == set.id }
                    }
                } else {
                    viewModel.editedDeviceLiveData.postValue(viewModel.pendingDeviceId)
                }
            }
        }
    }
}
