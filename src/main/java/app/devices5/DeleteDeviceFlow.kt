/*
 * Deletes one pending device on the connected hub and reports progress to a flow collector as
 * resource statuses. It needs an active hub session with an authorization header, then finds the
 * device by id among the repository's pending devices. A device in a set has each member deleted
 * and then the set; otherwise only the device is deleted. Any failure emits one Error and stops;
 * otherwise the collector gets Loading, then Success.
 */
package app.devices5

import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DeleteDeviceFlow(private val repository: DeviceRepository, private val deviceId: String) {
    suspend operator fun invoke(collector: FlowCollector<ResourceStatus<Unit>>) {
        val session = repository.hubRepository.getActiveConnection()
        val token = session?.authorizationHeader()
        // Every hub call below passes this token, so a missing session or header emits Error
        // before Loading.
        if (session == null || token == null) {
            collector.emit(ResourceStatus.Error("Not connected to hub", null))
            return
        }
        collector.emit(ResourceStatus.Loading(Unit))
        val deviceToDelete: Device? =
            repository.pendingDevices.find { it.id == deviceId }
        // Only pending devices are searched, so an unknown id emits Error after Loading.
        if (deviceToDelete == null) {
            collector.emit(ResourceStatus.Error("Device not found"))
            return
        }
        deviceToDelete.deviceSet?.let { deviceSet ->
            // The devices of a set are removed one by one before the set itself.
            val devices = deviceToDelete.deviceSetDevices.orEmpty()
            // An empty or null member list goes straight to deleting the set.
            for (innerDevice in devices) {
                try {
                    session.hubApi.deleteDevice(token, innerDevice.id)
                    delay(20)
                } catch (it1: Throwable) {
                    val message =
                        "Failed to delete device id: $deviceId. Message: ${it1.message}"
                    Timber.e(message)
                    // The first failing member ends the flow, leaving later members and the set
                    // undeleted.
                    collector.emit(ResourceStatus.Error("Failed to delete device"))
                    return
                }
            }
            try {
                session.hubApi.deleteDeviceSet(token, deviceSet.id)
            } catch (it1: Throwable) {
                val message =
                    "Failed to delete set device id: ${deviceSet.id}. Message: ${it1.message}"
                Timber.e(message)
                collector.emit(ResourceStatus.Error("Failed to delete device"))
                return
            }
        } ?: run {
            // The failure is kept as a value: null means the call succeeded.
            val result = try {
                session.hubApi.deleteDevice(token, deviceToDelete.id)
                null
            } catch (it: Throwable) {
                it
            }
            if (result == null) {
                collector.emit(ResourceStatus.Success(Unit))
                return
            }
            result?.let {
                val message = "Failed to delete device id: $deviceId. Message: ${it.message}"
                Timber.e(message)
                collector.emit(ResourceStatus.Error("Failed to delete device"))
                return
            }
        }
        // Only the set branch reaches this line, since the single-device branch returns in every
        // case.
        collector.emit(ResourceStatus.Success(Unit))
    }
}
