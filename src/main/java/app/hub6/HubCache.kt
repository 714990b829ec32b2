/*
 * Keeps the latest scan record per service name and lets a hub move forward from discovered to
 * resolved to verified but never back. Each update and removal first checks the time since the
 * last change and drops every entry once it exceeds two minutes. DiscoveryCollector merges each
 * record through update and then reads entries and lastUpdated directly.
 */
package app.hub6

import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.Clock.System.now
import kotlinx.datetime.Instant as Timestamp
import java.time.Clock
import kotlin.time.Duration.Companion.minutes

class HubCache {
    companion object {
        val expiryDuration = 2.minutes
    }

    val entries = mutableMapOf<String, HubScanStatus>()
    /**
     * Starts at epoch zero, so the first call always finds the cache stale; clearing for staleness
     * does not advance it.
     */
    var lastUpdated = Timestamp.fromEpochMilliseconds(0)

    fun update(serviceName: String, status: HubScanStatus) {
        // Example: last change at t, call at t plus three minutes; three exceeds two, so all
        // entries go before the status is applied.
        val expired = (now() - lastUpdated) > expiryDuration
        val entries = this.entries
        if (expired) {
            entries.clear()
        }
        when (status) {
            is ResolvedHub -> {
                // hubAddress throws when both addresses are null; an unreachable hub leaves the
                // cache and lastUpdated untouched.
                if (!status.hubAddress.isReachable)
                    return
                if (entries[serviceName] is ResolvedHub) {
                    // Keep the known addresses and fill in missing ones from the new status
                    val resolvedHub = entries[serviceName] as ResolvedHub
                    val address4 = resolvedHub.address4 ?: status.address4
                    val address6 = resolvedHub.address6 ?: status.address6
                    entries[serviceName] =
                        ResolvedHub(
                            resolvedHub.name,
                            resolvedHub.hostName,
                            resolvedHub.port,
                            resolvedHub.platformVersion,
                            resolvedHub.firmwareVersion,
                            resolvedHub.serviceType,
                            resolvedHub.uuid,
                            address4,
                            address6
                        )
                    lastUpdated = now()
                } else if (entries[serviceName] is VerifiedHub) {
                    val verifiedHub = entries[serviceName] as VerifiedHub
                    entries[serviceName] =
                        verifiedHub.withAddresses(status.address4, status.address6)
                    lastUpdated = now()
                } else if (entries[serviceName] is DiscoveredHub || entries[serviceName] == null) {
                    entries[serviceName] = status
                    lastUpdated = now()
                }
            }

            is VerifiedHub -> {
                if (status.hubAddress.isReachable) {
                    if (entries[serviceName] is VerifiedHub) {
                        val verifiedHub = entries[serviceName] as VerifiedHub
                        entries[serviceName] =
                            verifiedHub.withAddresses(status.address4, status.address6)
                        lastUpdated = now()
                    } else if (entries[serviceName] is ResolvedHub) {
                        val resolvedHub = entries[serviceName] as ResolvedHub
                        entries[serviceName] =
                            status.withAddresses(resolvedHub.address4, resolvedHub.address6)
                        lastUpdated = now()
                    } else {
                        entries[serviceName] = status
                        lastUpdated = now()
                    }
                }
            }

            is DiscoveredHub -> {
                // Discovery is stored only in an empty or discovered slot, so it never downgrades
                // a later stage.
                if (entries[serviceName] == null || entries[serviceName] is DiscoveredHub) {
                    entries[serviceName] = status
                    lastUpdated = now()
                }
            }

        }
    }

    fun removeService(serviceName: String) {
        // When stale, all entries go and lastUpdated stays; otherwise only this name is removed
        // and the time refreshed, even if the name was absent.
        val expired = (Clock.systemUTC().instant().toKotlinInstant() - lastUpdated) > expiryDuration
        when (expired) {
            true -> {
                entries.clear()
            }

            false -> {
                entries.remove(serviceName)
                lastUpdated = Clock.systemUTC().instant().toKotlinInstant()
            }
        }
    }
}
