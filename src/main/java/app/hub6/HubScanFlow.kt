/*
 * Runs one hub scan. It clears the shared cache, merges NSD and mDNS discovery, and passes each
 * event through the three HubDiscoveryStep stages. After every stage, each emitted value is handed
 * to DiscoveryCollector together with the caller's collector. The pipeline is then drained with
 * collect, so the caller receives results only through DiscoveryCollector.
 */
package app.hub6

import app.logging.Log2
import app.nsd.MDnsExplorationJob
import app.nsd.NsdExplorationJob
import app.time.Timestamp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.transform
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class HubScanFlow(
    val service: HubDiscoveryService,
){
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
    ) {
        Log2.i("Starting Scan for hubs...")
        // The cache is emptied and lastUpdated is reset to epoch 0 before any event arrives, so
        // entries from a previous scan do not carry over.
        service.scanState.let {
            it.entries.clear()
            it.lastUpdated = Timestamp.fromEpochMilliseconds(0)
        }

        // The timeout wraps only the mDNS branch. If that branch emits nothing for 5 seconds, it
        // throws, and merge cancels the whole scan; the error reaches scanFlow's catch. The casts
        // to HubScanStatus require every stage output to be one.
        merge(
            service.serviceExplorer.let {
                channelFlow<Any> { NsdExplorationJob(
                    discoverer = it,
                ).run(this) }
            },
            service.serviceExplorer.let {
                channelFlow<Any> { MDnsExplorationJob(
                    discoverer = it,
                ).run(this) }
            }
                .timeout(5.toDuration(DurationUnit.SECONDS)),
        )
            // Map discovery events, then resolve and verify the found hubs
            .transform<Any?, Any> { HubDiscoveryStep(this, service, 0).emit(it) }
            .onEach { DiscoveryCollector(service, collector).emit(it as HubScanStatus) }
            .transform<Any?, Any> { HubDiscoveryStep(this, service, 1).emit(it) }
            .onEach { DiscoveryCollector(service, collector).emit(it as HubScanStatus) }
            .transform<Any?, Any> { HubDiscoveryStep(this, service, 2).emit(it) }
            .onEach { DiscoveryCollector(service, collector).emit(it as HubScanStatus) }
            .collect()
    }
}
