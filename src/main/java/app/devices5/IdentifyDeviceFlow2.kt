/*
 * Runs one device identify request as a sequence of status emissions. It emits an error if there
 * is no active hub connection or authorization header, then Loading, then either an error or
 * Success. The device is looked up among the owner's pending devices. A lone device gets one hub
 * call, while a device set gets one call per member.
 */
package app.devices5

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.Log2

class IdentifyDeviceFlow2(
    val owner: DeviceRepository,
    val deviceId: String,
) {
    suspend fun identify(collector: FlowCollector<ResourceStatus<Unit>>) {
        val hubConnection = owner.hubRepository.getActiveConnection() ?: run {
            collector.emit(ResourceStatus.Error("Not connected to hub", data = null))
            return
        }
        val authHeader = hubConnection.authorizationHeader() ?: run {
            collector.emit(ResourceStatus.Error("Not connected to hub", data = null))
            return
        }
        collector.emit(ResourceStatus.Loading(Unit))

        val device = owner.pendingDevices.find { devState -> devState.id == deviceId } ?: run {
            collector.emit(ResourceStatus.Error("Device not found"))
            return
        }
        if (device.deviceSet == null) {
            try {
                hubConnection.hubApi.stopIdentifyDevice(authHeader, device.id)
            } catch (t: Throwable) {
                Log2.error("Failed to identify device id: $deviceId. Message: ${t.message}")
                collector.emit(ResourceStatus.Error("Failed to identify device"))
                return
            }
            collector.emit(ResourceStatus.Success(Unit))
        } else {
            // Members are called in order with a 20 ms pause after each. The first failure stops
            // the loop and emits an error, so later members are not called. An empty or null
            // member list still ends in Success.
            for (d in device.deviceSetDevices.orEmpty()) {
                try {
                    hubConnection.hubApi.stopIdentifyDevice(authHeader, d.id)
                    delay(20)
                } catch (t: Throwable) {
                    Log2.error("Failed to identify device id: $deviceId. Message: ${t.message}")
                    collector.emit(ResourceStatus.Error("Failed to identify device"))
                    return
                }
            }
            collector.emit(ResourceStatus.Success(Unit))
        }
    }
}
