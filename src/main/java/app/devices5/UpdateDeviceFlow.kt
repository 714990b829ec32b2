/*
 * Moves a device, or each member of its device set, into a given room and marks it not hidden,
 * emitting ResourceStatus values as it goes. The device is looked up by id, first in the
 * repository's pending groups and then in its pending devices. A set member list gets one
 * editDevice call per member, in order; the first failure emits Error and stops the loop, and
 * members already edited keep their new room. A lone device gets a single call.
 */
package app.devices5

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

@Suppress("IMPLICIT_CAST_TO_ANY")
private suspend fun FlowCollector<ResourceStatus<Unit>>.updateDeviceFlow(
    settingsViewModel: DeviceRepository,
    room: RoomDTO,
    deviceId: String
) {
    val updateDeviceRequest = settingsViewModel.hubRepository.getActiveConnection()
    val token = updateDeviceRequest?.authorizationHeader()
    if (updateDeviceRequest == null || token == null) {
        emit(ResourceStatus.Error("Not connected to hub", null))
        return
    }


    // Every request sends this same map, wrapped in a one-element array, as its room payload.
    val map = mutableMapOf<String, Any>()
    map["isHidden"] = false
    map["room"] = room



    // Loading comes before the device lookup, so a missing device yields Loading then Error, while
    // a missing connection yields Error alone.
    emit(ResourceStatus.Loading(Unit))
    val hubAPI = updateDeviceRequest.hubApi




    // Groups are searched first, so if an id appears in both lists, the group entry is used.
    val device = settingsViewModel.pendingGroups.firstOrNull { it.id == deviceId }
        ?: settingsViewModel.pendingDevices.firstOrNull { it.id == deviceId }

    val deviceSetDevices: List<Device>

    if (device == null) {
        emit(ResourceStatus.Error("Device not found"))
        return
    }
    if (device.deviceSet != null) {
        // A set whose member list is null ends in Success without sending any request.
        deviceSetDevices = device.deviceSetDevices ?: run {
            emit(ResourceStatus.Success(Unit))
            return
        }


        // The loop variable shadows the outer device, so each request uses the member's id, while
        // the log line below reports the outer deviceId.
        for (device in deviceSetDevices) {
            runCatching {
                hubAPI.editDevice(
                    token = token,
                    deviceId = device.id,
                    room = arrayOf(map)

                )
                // Short pause before the next request
                delay(20)
            }.getOrElse { t ->
                Timber.e("Failed to update device id: $deviceId. Message: ${t.message}")
                emit(ResourceStatus.Error("Failed to update device"))
                // Returning here ends the collector, so the remaining members are never sent.
                return
            }
        }

        emit(ResourceStatus.Success(Unit))
    } else {
        // A device outside any set is edited through the deviceId argument directly.
        runCatching {
            hubAPI.editDevice(
                token = token,
                deviceId = deviceId,
                room = arrayOf(map)

            )
        }.onSuccess {
            emit(ResourceStatus.Success(Unit))
        }.onFailure { t ->

            Timber.e("Failed to update device id: $deviceId. Message: ${t.message}")
            emit(ResourceStatus.Error("Failed to update device"))
        }
    }

}
