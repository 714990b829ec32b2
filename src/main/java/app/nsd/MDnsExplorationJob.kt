/*
 * Logs each low-level mDNS result from the discoverer's mDNS manager and hands it to the producer
 * through processResult. After the last result it keeps the producer open until it is closed.
 */
package app.nsd

import app.ui.compose5.processResult
import app.ui.compose5.produceUntilClosed
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import logging.Log2

internal class MDnsExplorationJob(
    private val discoverer: ServiceDiscoverer
) {
    suspend fun run(scope: ProducerScope<Any>) {
        Log2.log("Starting Exploration for mDSN Services")
        val flow = discoverer.mDnsManager.discoverDevices()
        flow.forEach {
            Log2.log("Low-level mDNS scanning event: $it")
            scope.processResult(it)
            // Waits 50 ms after each result, so ten results take at least half a second.
            delay(50)
        }
        scope.produceUntilClosed ()
    }
}
