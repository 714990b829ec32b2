package app.devices5

import kotlinx.coroutines.flow.asStateFlow

internal class StatusFlowCollector(
    private val repository: HubRepository
) {
    suspend fun run() {
        // Suspends while ConnectionStatusCollector handles this repository's connection status.
        si.B0_2.k(
            repository.connectionStatus.asStateFlow(),
            ConnectionStatusCollector(repository)
        )
    }
}
