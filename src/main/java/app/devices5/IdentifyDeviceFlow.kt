/*
 * Emits the progress of asking the hub to identify a pending device, as an extension invoked on a
 * FlowCollector. It checks for a connection with an authorization header, emits Loading, finds the
 * device by id among the repository's pending devices, then calls identifyDevice once or once per
 * member of its set. Any failure ends the flow with an Error, otherwise it ends with Success.
 */
package app.devices5

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class IdentifyDeviceFlow(
    private val repository: DeviceRepository,
    private val deviceId: String,
) {
    suspend operator fun FlowCollector<ResourceStatus<Unit>>.invoke() {
        val connection = repository.hubRepository.getActiveConnection()
        val authHeader = connection?.authorizationHeader()

        // This Error is emitted before Loading, so a collector can see Error with no Loading
        // first.
        if (connection == null || authHeader == null) {
            emit(ResourceStatus.Error("Not connected to hub", null))

            return
        }

        emit(ResourceStatus.Loading(Unit))

        val pairingDevice = repository.pendingDevices.firstOrNull { it.id == deviceId }
            ?: run {
                emit(ResourceStatus.Error("Device not found"))

                return
            }

        val hubApi = connection.hubApi

        if (pairingDevice.deviceSet != null) {
            // Members are identified in turn and the first failure stops the loop, skipping later
            // members; a null member list goes straight to Success.
            pairingDevice.deviceSetDevices?.let { devices ->
                for (device in devices) {
                    try {
                        hubApi.identifyDevice(authorization = authHeader, deviceId = device.id)

                        // Brief pause before identifying the next device of the set
                        @Suppress("MagicNumber") delay(timeMillis = 20)
                    } catch (error: Throwable) {
                        Timber.e("Failed to identify device id: $deviceId. Message: ${error.message}")
                        emit(ResourceStatus.Error("Failed to identify device"))
                        return
                    }
                }
            }
        } else {
            // Both callbacks return, so the final Success below is reached only by the set path.
            runCatching {
                hubApi.identifyDevice(authorization = authHeader, deviceId = pairingDevice.id)
            }.onSuccess {
                emit(ResourceStatus.Success(Unit))
                return
            }.onFailure { error ->
                Timber.e("Failed to identify device id: $deviceId. Message: ${error.message}")
                emit(ResourceStatus.Error("Failed to identify device"))
                return
            }
        }

        emit(ResourceStatus.Success(Unit))
    }
}
