/*
 * Starts NSD discovery for the discoverer's service type, with a listener built from the producer
 * scope. It then keeps the producer open until it closes, and stops discovery when that happens.
 */
package app.nsd

import android.net.nsd.NsdManager
import app.ui.compose5.produceUntilClosed
import kotlinx.coroutines.channels.ProducerScope
import logging.Log2

internal class NsdExplorationJob(
    private val discoverer: ServiceDiscoverer
) {
    suspend fun run(scope: ProducerScope<Any>) {
        Log2.log("Starting Exploration for NSD Services")
        // getAndSet claims the shared flag atomically, so a run that finds it already true throws
        // before it registers any listener.
        if (discoverer.discoveryInProgress.getAndSet(true)) {
            throw IllegalStateException("Service Discovery already in progress")
        }
        val listener = AppConfigurator(scope)
        discoverer.nsdManager.discoverServices(
            discoverer.serviceType,
            NsdManager.PROTOCOL_DNS_SD,
            listener
        )
        // Stopping must use the same listener instance that was passed to discoverServices.
        scope.produceUntilClosed {
            discoverer.nsdManager.stopServiceDiscovery(listener)
        }
    }
}
