/*
 * Wraps a private collector extension in a cold flow, so the hub requests run only when the flow
 * is collected, and each new collection sends them again. The extension gets the active hub
 * connection and its authorization header. It then sends a name and icon update, followed, when a
 * device list is given, by a config patch carrying device ids, room id and remote link ids. Both
 * requests share one runCatching, so if the first throws, the second is skipped and a single Error
 * is emitted.
 */
package app.devices5

import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceSetUpdateAttributesDTO
import com.selravik.system2.data.model.dto.device.PatchDeviceSetConfigDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import timber.log.Timber

@Suppress("IMPLICIT_CAST_TO_ANY")
private suspend fun FlowCollector<ResourceStatus<Unit>>.createDeviceSetFlow(
    settingsViewModel: DeviceRepository,
    deviceSet: DeviceSetDTO,
    deviceIdList: List<Device>?,
    toUpdate: List<String>,
    roomIdArg: String?
) {
    val deviceSetRequest = settingsViewModel.hubRepository.getActiveConnection()
    val token = deviceSetRequest?.authorizationHeader()
    // Both the connection and its header are required; when either is missing, only Error is
    // emitted, with no Loading before it.
    if (deviceSetRequest == null || token == null) {
        emit(ResourceStatus.Error("Not connected to hub", null))
        return
    }
    emit(ResourceStatus.Loading(Unit))
    val hubAPI = deviceSetRequest.hubApi



    runCatching {
        // A null name is sent as an empty string, while the icon is passed through unchanged.
        hubAPI.updateDeviceSet(

            token = token,
            deviceSetId = deviceSet.id,
            deviceSetUpdateAttributes = DeviceSetUpdateAttributesDTO(
                name = deviceSet.name ?: "",
                icon = deviceSet.icon
            )

        )


        // A null list skips the config patch entirely, but an empty list still sends it with no
        // device ids.
        if (deviceIdList != null) {
            hubAPI.updateDeviceSetConfig(
                token = token,
                deviceSetId = deviceSet.id,
                patchDeviceSetConfig = PatchDeviceSetConfigDTO(
                    remoteLinkIds = toUpdate,
                    deviceIds = deviceIdList.map { it.id },
                    roomId = roomIdArg
                )

            )

        }

    }.onSuccess {
        // Reached only when every request in the block returned without throwing.
        emit(ResourceStatus.Success(Unit))
    }.onFailure { t ->

        Timber.e("Failed to create device set: $deviceSet. Message: ${t.message}")
        // The caller gets only a generic message; the exception's own message goes to the log.
        emit(ResourceStatus.Error("Request failed", null))
    }


}

/**
 * Saves an existing device set (its name and icon, then its devices, room and remote links) as a
 * flow of statuses: Loading, then one Success or Error; when not connected, only the Error.
 */
fun CreateDeviceSetFlow(
    repository: DevicesRepository,
    deviceSet: DeviceSetDTO,
    devices: List<Device>?,
    roomId: String?,
    remoteLinks: List<String>,
): Flow<ResourceStatus<Unit>> = flow {
    // The arguments are passed by position in a different order: remoteLinks fills toUpdate and
    // roomId fills roomIdArg.
    createDeviceSetFlow(repository as DeviceRepository, deviceSet, devices, remoteLinks, roomId)
}
