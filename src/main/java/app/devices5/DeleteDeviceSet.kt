/*
 * Deletes one device set through the active hub connection's API and reports to a flow collector:
 * Loading, then Success or Error.
 */
package app.devices5

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Log2
import timber.log.Timber

class DeleteDeviceSet(
    private val owner: DeviceRepository,
    private val deviceSetId: String,
) : suspend (FlowCollector<ResourceStatus<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourceStatus<Unit>>) {
        val hub = owner.hubRepository.getActiveConnection()
        val authHeader = hub?.authorizationHeader()
        // Without an active hub or its authorization header, a single Error is emitted and Loading
        // is never sent.
        if (hub == null || authHeader == null) {
            collector.emit(ResourceStatus.Error("Not connected to hub", null))
            return
        }
        collector.emit(ResourceStatus.Loading(Unit))
        val api = hub.hubApi
        try {
            api.deleteDeviceSet(
                token = authHeader,
                deviceSetId = deviceSetId,
            )
        } catch (error: Throwable) {
            // Any thrown failure is logged with the device set id and becomes a generic Error, so
            // Success is emitted only after the call returns normally.
            Timber
                .e("Failed to delete device set: $deviceSetId. Message: ${error.message}")
            collector.emit(ResourceStatus.Error("Request failed", null))
            return
        }
        collector.emit(ResourceStatus.Success(Unit))
    }
}
