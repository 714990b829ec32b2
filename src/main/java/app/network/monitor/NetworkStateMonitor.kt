/*
 * Tracks whether the device has validated internet and over which transport, published as a
 * StateFlow of NetworkData. refreshState registers this object as the callback for a request
 * needing validated internet and seeds state from the active network, while logging the flow
 * concurrently. Later system callbacks for changed capabilities or lost networks rewrite the state
 * through the same update methods.
 */
package app.network.monitor

import timber.log.Timber
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.selravik.system2.data.model.data.NetworkData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class NetworkStateMonitor(val connectivityManager: ConnectivityManager) : ConnectivityManager.NetworkCallback() {
    /**
     * Starts as Unknown with no transports until the first network update arrives.
     */
    val internetState = MutableStateFlow(home.profile.NetworkData(wifiAvailable = false, cellularAvailable = false, internetSource = NetworkData.Source.Unknown))
    val internetStateFlow = lazy {
        NetworkRequest.Builder().apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }.build()
    }

    fun updateFromNetwork(it: Network) {
        // Without capabilities the network counts as unusable, so both transports are cleared and
        // the source becomes None.
        connectivityManager.getNetworkCapabilities(it)?.let(::updateFromCapabilities) ?: internetState.update { state ->
            state.copy(wifiAvailable = false, cellularAvailable = false, internetSource = NetworkData.Source.None)
        }
    }

    /**
     * Runs [NetworkMonitorStarter] within a new coroutine scope.
     */
    suspend fun refreshState() {
        // Collecting a StateFlow never completes, so this call suspends until its caller is
        // cancelled.
        coroutineScope { launch { NetworkRequester(this@NetworkStateMonitor).run() }; launch { NetworkCallbackCollector(this@NetworkStateMonitor).run() } }
    }

    fun updateFromCapabilities(capabilities: NetworkCapabilities) {
        val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val hasWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val hasCellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        internetState.update { oldData ->
            val source = when {
                hasWifi && hasInternet -> NetworkData.Source.WiFi
                hasCellular && hasInternet -> NetworkData.Source.Cellular
                hasInternet -> NetworkData.Source.Unknown
                else -> NetworkData.Source.None
            }
            oldData.copy(wifiAvailable = hasWifi, cellularAvailable = hasCellular, internetSource = source)
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        updateFromCapabilities(networkCapabilities)
    }

    override fun onLost(network: Network) {
        Timber.i("Network Lost")
        updateFromNetwork(network)
    }
}
