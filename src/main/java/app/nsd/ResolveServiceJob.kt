/*
 * Resolves one NsdServiceInfo through the shared NsdManager. The callback emits the outcome and
 * closes the producer, and this job suspends until that close happens.
 */
package app.nsd

import android.net.nsd.NsdServiceInfo
import app.ui.compose5.produceUntilClosed
import kotlinx.coroutines.channels.ProducerScope

internal class ResolveServiceJob(
    private val discoverer: ServiceDiscoverer,
    private val serviceInfo: NsdServiceInfo
) {
    suspend fun run(scope: ProducerScope<Any>) {
        val listener = ResolveCallback(scope)
        discoverer.nsdManager.resolveService(serviceInfo, listener)
        scope.produceUntilClosed()
    }
}
