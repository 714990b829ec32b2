/*
 * Turns each incoming scan record into a full snapshot: the record is merged into the owner's
 * shared HubCache under its name, then the cache's contents go downstream as one list.
 */
package app.hub6

import kotlinx.datetime.toKotlinInstant
import datetime.Timestamp
import java.time.Clock
import kotlinx.coroutines.flow.FlowCollector
import logging.Log2

class DiscoveryCollector(
    val owner: HubDiscoveryService,
    private val collector: FlowCollector<List<HubScanStatus>>
) : FlowCollector<HubScanStatus> {
    override suspend fun emit(value: HubScanStatus) {
        when (value) {
            is DiscoveredHub -> {
                Log2.v("Discovered Hub: $value")
                owner.scanState.update(value.serviceName, value)
            }

            is ResolvedHub -> {
                Log2.v("Resolved Hub: $value")
                owner.scanState.update(value.name, value)
            }

            is VerifiedHub -> {
                Log2.v("Verified Hub: $value")
                owner.scanState.update(value.name, value)
            }
        }
        val hubCache = owner.scanState
        val lastUpdated = hubCache.lastUpdated
        // True when under two minutes have passed since the last change; after an accepted update
        // the gap is near zero, so the snapshot is sent, otherwise the cache is emptied, reset to
        // epoch zero and an empty list is sent.
        val expired = (Clock.systemUTC().instant().toKotlinInstant() - lastUpdated) < HubCache.expiryDuration
        val entries = hubCache.entries
        collector.emit(
            when (expired) {
                true -> {
                    entries.values.toList()
                }

                false -> {
                    entries.clear()
                    hubCache.lastUpdated = Timestamp.fromEpochMilliseconds(0)
                    emptyList()
                }
            }
        )
    }
}
