package app.mdns

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries a single service type over the WLAN interface when IPv6 discovery is enabled.
 *
 * @property scanner The [GatewayDiscovery] instance providing access to DNS utilities and IPv6 configuration.
 * @property target Shared [ArrayList] where discovered [LowLevelMDnsHubDevice] objects are collected.
 * @property serviceType The mDNS service type to query. The suffix ".local" is automatically appended.
 */
internal class ServiceTypeQuery(
    private val scanner: GatewayDiscovery,
    private val target: ArrayList<LowLevelMDnsHubDevice>,
    private val serviceType: String
) {

    /**
     * Runs a [WlanServiceProbe] on the IO dispatcher if [GatewayDiscovery.ipv6Enabled] is true
     * and adds its results to [target].
     */
    suspend fun query() {
        // With IPv6 disabled nothing is probed and target is left unchanged.
        if (scanner.ipv6Enabled) {
            val service = "$serviceType.local"
            // The probe blocks on socket receives for at least 4 seconds, so it runs on the IO
            // dispatcher; results are appended only after it returns.
            this@ServiceTypeQuery.target.addAll(
                withContext(Dispatchers.IO) { WlanServiceProbe(service, this@ServiceTypeQuery.scanner).probe() }
            )
        }
    }
}
