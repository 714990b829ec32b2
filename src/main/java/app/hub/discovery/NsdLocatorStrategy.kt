/*
 * Runs NSD discover-and-resolve rounds until a resolved service has a "uuid" TXT attribute equal
 * to the configured hub's uuid, then may emit an updated HubConfig. Each round suspends create()'s
 * callbackFlow on a continuation handed to both ScanAndResolveListener and
 * ScanAndResolveListener2, which share the ServiceRegistry cache. Discovery is started and shut
 * down on cancellation through the DiscoveryHolder. The listener of the latest round is kept so
 * that close() can stop it through the NsdDiscoveryController.
 */
package app.hub.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory
import com.selravik.system2.legacy_core.network.model.HubConfig
import app.ui2.DiscoveryHolder
import compat.hostInetAddress
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.hub9.HubApiProvider
import app.hub9.HubConfigHolder
import app.hub9.HubProviderResult
import timber.log.Timber
import app.hub8.NsdDiscoveryController
import registry.ServiceRegistry
import app.hub.discovery2.ScanAndResolveListener
import app.hub.discovery2.ScanAndResolveListener2
import java.nio.charset.Charset
import logging.Log2

class NsdLocatorStrategy (private val ikeaNsdManager: NsdDiscoveryController, private val scope: DiscoveryHolder) : HubApiProvider {

    private val cache = ServiceRegistry()

    /** The listener of the latest discovery round, which close() stops. */
    private var discoveryListener: NsdManager.DiscoveryListener? = null

    override fun create(
        config: HubConfig,
        apiFactory: CoreHubApiFactory
    ): Flow<HubProviderResult> = callbackFlow {
        Log2.d("FindHubWithNsdManagerLocatorStrategy::findHub")
        // Empties the shared registry so services from an earlier create() call don't carry into
        // this search.
        cache.services.clear()
        // Starts as null so at least one round runs, because hubUuidMatches2 returns false for
        // null.
        var latestResolvedServiceInfo : NsdServiceInfo? = null
        while(!hubUuidMatches2(config, latestResolvedServiceInfo)) {
            // Suspends until a listener resumes the continuation with a resolved service or null.
            // A null or non-matching result leads to another round.
            latestResolvedServiceInfo = suspendCancellableCoroutine<NsdServiceInfo?> { cont ->
                val resolveListener = ScanAndResolveListener2(
                    callback = cont
                    , services = cache
                )

                val discoveryListener = ScanAndResolveListener(
                    resultChannel = cont
                    , store = cache
                    , discoveryController = scope
                    , resolveListener = resolveListener
                )
                // If the collector cancels while this round is waiting, the discovery started
                // below is shut down through the same holder.
                cont.invokeOnCancellation { scope.shutdownNsd6(discoveryListener) }
                // This is overwritten every round, so close() reaches only the latest listener.
                this@NsdLocatorStrategy.discoveryListener = discoveryListener
                scope.discoverNsd(discoveryListener)
            }

            // Decodes each TXT attribute as UTF-8, turning a null value into an empty string.
            val serviceInfoAttributes = latestResolvedServiceInfo?.attributes.orEmpty().mapValues { entry ->
                val p = entry.value
                String(p ?: byteArrayOf(), Charset.forName("UTF-8"))
            }

            val resolvedInetAddress = latestResolvedServiceInfo?.hostInetAddress()?.hostAddress
            // Emits only for the matching hub whose resolved address differs. For example, config
            // address A and resolved B give a copy with B, while equal addresses emit nothing.
            if (resolvedInetAddress != null && config.uuid == serviceInfoAttributes["uuid"] && config.address != resolvedInetAddress) {
                val newHubConfig = config.copy(address = resolvedInetAddress)
                Log2.d("latestResolvedServiceInfo: $latestResolvedServiceInfo")
                trySend(HubConfigHolder(hubConfig = newHubConfig, label = "FindHubWithNsdManagerLocatorStrategy"))
            }
        }
        // Reached once the uuid matches. It holds the flow open until the collector cancels.
        awaitClose()
    }

    override fun close() {
        Log2.d("FindHubWithNsdManagerLocatorStrategy::stopAndCleanup")
        discoveryListener?.let(ikeaNsdManager::stopDiscovery)
    }
}

/** Whether [serviceInfo] is the configured hub: its "uuid" TXT attribute equals the config's uuid. */
private fun hubUuidMatches2(config: HubConfig, serviceInfo: NsdServiceInfo?): Boolean {
    // A null service or a missing "uuid" attribute counts as no match.
    val uuid = serviceInfo?.attributes?.get("uuid") ?: return false
    return String(uuid, Charset.forName("UTF-8")) == config.uuid
}
