/*
 * Creates a device set on the active hub and, when a device list is given, patches the new set's
 * configuration, reporting the outcome as ResourceStatus<Unit> values. The active connection's
 * authorization header is passed as the hub id to both calls. Without a connection or header it
 * emits only Error. Otherwise it emits Loading, then Success or a generic "Request failed" Error,
 * and logs the set and the exception message.
 */
package app.devices5

import app.logging.Log2
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.PatchDeviceSetConfigDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CreateDeviceSet(
    private val repository: DevicesRepository,
    private val deviceSet: DeviceSetDTO,
    private val devices: List<Device>?,
    private val deviceIds: List<String>
) {
    suspend fun run(collector: FlowCollector<ResourceStatus<Unit>>) {
        // The cast throws ClassCastException when the repository is not a DeviceRepository.
        val active = (repository as DeviceRepository).hubRepository.getActiveConnection()
        val hubId = active?.authorizationHeader()
        if (active == null || hubId == null) {
            val resourceStatus = ResourceStatus.Error<Unit>(
                "Not connected to hub",
                null
            )
            collector.emit(resourceStatus)
            return
        }
        val loading = ResourceStatus.Loading<Unit>(Unit)
        collector.emit(loading)
        val hubApi = active.hubApi
        // Both calls share one runCatching, so a failing config update after a successful create
        // is reported with the same Error as a failed create.
        val result = runCatching {
            hubApi.createDeviceSet(hubId, deviceSet)
            if (devices != null) {
                val ids = devices.map { it.id }
                // deviceIds is passed first and the ids of devices second. For example, devices
                // with ids a and b give the list [a, b].
                val patchConfig = PatchDeviceSetConfigDTO(deviceIds, ids, null)
                hubApi.updateDeviceSetConfig(hubId, deviceSet.id, patchConfig)
            }
            Unit
        }
        result.fold(
            onSuccess = {
                val resourceStatus = ResourceStatus.Success<Unit>(Unit)
                collector.emit(resourceStatus)
            },
            onFailure = { failure ->
                val log = Log2.instance
                val message = StringBuilder()
                    .append("Failed to create device set: ")
                    .append(deviceSet)
                    .append(". Message: ")
                    .append(failure.message)
                    .toString()
                log.e(message)
                val resourceStatus = ResourceStatus.Error<Unit>(
                    "Request failed",
                    null
                )
                collector.emit(resourceStatus)
            }
        )
    }
}
