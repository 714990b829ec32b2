package app.network.monitor

class NetworkCallbackCollector(private val callback: NetworkStateMonitor) {

    /**
     * Collects internet state changes into [NetworkStateLogger].
     */
    suspend fun run() {
        callback.internetState.collect(NetworkStateLogger.INSTANCE)
    }
}
