/*
 * Turns NsdManager's discovery callbacks into values for one producer scope. Each of the six
 * callbacks wraps its arguments in a matching event object and hands it to processResult. The
 * scope's consumer thus receives starts, stops, found and lost services, and both kinds of
 * failure.
 */
package app.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.ui.compose5.processResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * The discovery listener of one NSD exploration run: each callback is handed to the run's scope
 * as its discovery event or failure.
 */
internal class AppConfigurator(val scope: ProducerScope<Any>) : NsdManager.DiscoveryListener {
    /**
     * Start and stop failures keep the service type and NSD's error code, so the consumer can tell
     * which scan failed and with what code.
     */
    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        scope.processResult(DiscoveryStartFailed(serviceType, errorCode))
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        scope.processResult(DiscoveryStopFailed(serviceType, errorCode))
    }

    override fun onDiscoveryStarted(serviceType: String) {
        scope.processResult(DiscoveryStarted(serviceType))
    }

    override fun onDiscoveryStopped(serviceType: String) {
        scope.processResult(DiscoveryStopped(serviceType))
    }

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        scope.processResult(NsdServiceFound(serviceInfo))
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {
        scope.processResult(NsdServiceLost(serviceInfo))
    }
}
