package app.devices5

internal class StatusFlowCollector(
    private val repository: HubRepository
) {
    suspend fun run() {
        // Suspends while ConnectionStatusCollector handles this repository's connection status.
        si.B0_2.k(
            si.v0_2(repository.connectionStatus),
            ConnectionStatusCollector(repository)
        )
    }
}
