/*
 * Looks up the configured hub among the gateways already merged by the low-level mDNS scanner and
 * emits its config on a flow. create() picks the first gateway whose uuid equals the config's
 * uuid. It sends a HubConfigHolder and then NoOpHandler.instance, and keeps the flow open until
 * the collector cancels. close() only logs.
 */
package app.hub.discovery

import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.hub9.HubApiProvider
import app.hub9.HubConfigHolder
import app.hub9.HubProviderResult
import app.hub9.NoOpHandler
import logging.Log2
import app.mdns.GatewayDiscovery

class LowLevelMDnsLocatorStrategy (val lowLevelMDnsScanner: GatewayDiscovery) : HubApiProvider {

    override fun create(
        config: HubConfig,
        apiFactory: CoreHubApiFactory
    ): Flow<HubProviderResult> = callbackFlow {
        Log2.d("FindHubWithLowLevelMDnsLocatorStrategy::findHub")
        val gateways = lowLevelMDnsScanner.mergeGateways()
        val gateway = gateways.firstOrNull { it.uuid == config.uuid }
        if(gateway != null) {
            // A copy is made only when the hostname differs. For example, config address A and
            // gateway hostname B give a copy with address B; when they are equal the original
            // config is sent.
            val configWithUpdatedAddress = if(gateway.hostname != config.address) config.copy(address = gateway.hostname) else null
            trySend(HubConfigHolder(hubConfig = configWithUpdatedAddress ?: config, label = "FindHubWithLowLevelMDnsLocatorStrategy"))
            trySend(NoOpHandler.instance)
        }
        // With no matching gateway nothing is emitted, and the flow still stays open.
        awaitClose()
    }

    override fun close() {
        Log2.d("FindHubWithLowLevelMDnsLocatorStrategy::stopAndCleanup")
    }
}
