/*
 * Follows the repository's connection status and hands each value to a ConnectionStatusCollector;
 * collectLatest cancels the handling still running for an older status when a newer one arrives.
 */
package app.devices5

import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class StatusFlowCollector(
    private val repository: HubRepository
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        repository.connectionStatus.asStateFlow().collectLatest(
            ConnectionStatusCollector(repository, null) as suspend (HubConnectionStatus) -> Unit
        )
    }
}
