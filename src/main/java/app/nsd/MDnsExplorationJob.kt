package app.nsd

import app.ui.compose5.processResult
import app.ui.compose5.produceUntilClosed
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal class MDnsExplorationJob(
    private val discoverer: ServiceDiscoverer
) {
    /**
     * Forwards every mDNS device to the scope, then hands over to produceUntilClosed.
     */
    suspend fun run(scope: ProducerScope<Any>) {
        Timber.d("Starting Exploration for mDSN Services")
        val flow = discoverer.mDnsManager.discoverDevices()
        flow.forEach {
            Timber.d("Low-level mDNS scanning event: $it")
            scope.processResult(it)
            // Paces forwarding at 50 ms per device, e.g. ten devices take at least 0.5 s.
            delay(50)
        }
        scope.produceUntilClosed ()
    }
}
