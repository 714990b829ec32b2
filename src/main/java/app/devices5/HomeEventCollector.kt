/*
 * Flow collector whose handling depends on kind: 0 stores hub cache values, 1 handles socket
 * events, and any other kind handles messaging status changes. Socket events are published only
 * once a refresh time exists, a last-modified time later than the last refresh is logged as out of
 * sync, and a device state change carrying a region saves it in energy preferences. Messaging
 * status moves connectionStatus between WEB_SOCKET_CONNECTED and WEB_SOCKET_DISCONNECTED, and on
 * open cancels any ping job and may launch a reconnect job.
 */
package app.devices5

import app.flow4.PersistedHubCache
import app.logging.Log2
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO
import com.selravik.system2.data.model.socket.event.LastModifiedEventDTO
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.messaging.MessagingStatus
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HomeEventCollector(
    private val repository: HubRepository,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                repository.hubCacheState.value = value as PersistedHubCache?
            }
            1 -> {
                // A lastRefreshMillis of -1 means no refresh is recorded; such events are not
                // published but still go through the handling below.
                val event = value as SocketEvent?
                if (repository.lastRefreshMillis > -1L) {
                    repository.socketEventState.value = event
                }
                when (event) {
                    is LastModifiedEventDTO -> {
                        val parsed: Date? =
                            repository.timestampFormat.parse(event.data.lastModified)
                        // A null parse result counts as 0, which passes the check below only while
                        // lastRefreshMillis is still -1.
                        val timestamp = parsed?.time ?: 0L
                        // Only a log line results here. For example, a timestamp of 2000 against
                        // lastRefreshMillis 1500 logs both values.
                        if (timestamp > repository.lastRefreshMillis) {
                            val log2 = Log2.instance
                            val message = StringBuilder()
                                .append("Trigger /home call due to not in sync: TimeStamp: ")
                                .append(timestamp)
                                .append(" LastModified: ")
                                .append(repository.lastRefreshMillis)
                                .toString()
                            log2.error(message)
                        }
                    }
                    is DeviceStateChangedEventDTO -> {
                        val region = event.data.attributes?.backendRegion
                        // A missing or blank region leaves the stored backend region unchanged.
                        if (region != null && !region.isBlank()) {
                            repository.energyPreferences.setBackendRegion(region)
                        }
                    }
                    else -> return
                }
            }
            else -> {
                val status = value as MessagingStatus?
                if (status == null) return
                val type = status.status
                val statusFlow = repository.connectionStatus
                // onClosing and onMessage change nothing, and any status not matched below is only
                // logged.
                when (type) {
                    "onClosing", "onMessage" -> return
                    "onOpen" -> {
                        val prefs = repository.corePreferences
                        prefs.setConnectionTime(null)
                        val log = Log2.instance
                        log.debug("handleOnOpenStatus")
                        // Set status to WEB_SOCKET_CONNECTED
                        statusFlow.update { HubConnectionStatus.WEB_SOCKET_CONNECTED }
                        // The old ping job is cancelled first, so a reconnect job launched here
                        // replaces it rather than running beside it.
                        val activePingJob = repository.pingJob
                        if (activePingJob != null) {
                            activePingJob.cancel(null)
                        }
                        // If status is still WEB_SOCKET_CONNECTED
                        if (statusFlow.value == HubConnectionStatus.WEB_SOCKET_CONNECTED) {
                            // A reconnect job starts only for an active connection whose enabled
                            // flag is false. It runs in the repository's scope, and its Job is
                            // stored in pingJob.
                            val active = repository.getActiveConnection()
                            if (active != null && !active.enabled) {
                                val scope = repository.scope
                                val reconnect = ReconnectWebSocket(repository)
                                repository.pingJob = scope.launch { reconnect(this) }
                            }
                        }
                        return
                    }
                    "onClose", "onError" -> {
                        // A close or error only turns WEB_SOCKET_CONNECTED into
                        // WEB_SOCKET_DISCONNECTED; any other current status is kept.
                        if (statusFlow.value == HubConnectionStatus.WEB_SOCKET_CONNECTED) {
                            // Set status to WEB_SOCKET_DISCONNECTED
                            statusFlow.update { HubConnectionStatus.WEB_SOCKET_DISCONNECTED }
                        }
                        return
                    }
                    else -> {
                        val log = Log2.instance
                        val unexpectedMessage = "Unexpected status: ${status.status}"
                        log.debug(unexpectedMessage)
                        return
                    }
                }
            }
        }
    }
}
