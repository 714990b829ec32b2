package app.network.monitor

class NetworkRequester(private val callback: NetworkStateMonitor) {

    /**
     * Simply registers, static, referenced callback within the ConnectivityManager.
     * Then applies the active network, if there is one.
     */
    suspend fun run() {
        val request = callback.internetStateFlow.value

        callback.connectivityManager.requestNetwork(request, callback)

        callback.connectivityManager.activeNetwork?.let(callback::updateFromNetwork)
        // By here active network should be set and callbacks will handle updates if state changes.
    }
}
