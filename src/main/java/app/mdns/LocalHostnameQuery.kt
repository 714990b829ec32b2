package app.mdns

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries a single service type when IPv4 discovery is enabled.
 *
 * @param scanner An instance of [GatewayDiscovery] used for network-level queries.
 * @param target A list of [LowLevelMDnsHubDevice] where discovered devices will be added.
 * @param serviceType The name of the service type to query.
 */
class LocalHostnameQuery(
    private val scanner: GatewayDiscovery,
    private val target: ArrayList<LowLevelMDnsHubDevice>,
    private val serviceType: String
) {
    /**
     * If IPv4 is enabled in the [scanner], this function appends ".local" to the service
     * type and runs a [ServiceProbeTask] on the IO dispatcher.
     * The results are added to [target].
     */
    suspend fun query() {
        // With IPv4 disabled this does nothing and target is left unchanged.
        if (scanner.ipv4Enabled) {
            // For example, "_ihsp._tcp" becomes "_ihsp._tcp.local".
            val service = "$serviceType.local"
            @Suppress("UNCHECKED_CAST")
            val task = ServiceProbeTask(service, scanner, null) as suspend CoroutineScope.() -> List<LowLevelMDnsHubDevice>
            this@LocalHostnameQuery.target.addAll(withContext(Dispatchers.IO, task))
        }
    }
}
