/*
 * Collects mDNS hub devices by picking service types from the scanner's debug and loopback flags,
 * starting per-type queries as children of the caller's scope and returning the one list they all
 * append to once the awaited queries finish.
 */
package app.mdns

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ServiceDiscovery(
    private val scanner: GatewayDiscovery
) {
    suspend fun CoroutineScope.discover(
    ) : ArrayList<LowLevelMDnsHubDevice> {

        // Empty when neither flag is set; then no query starts and an empty list is returned.
        val resultTarget = ArrayList<LowLevelMDnsHubDevice>()
        val serviceTypeList = ArrayList<String>()

        if (scanner.debugEnabled) {
            serviceTypeList.add("_coap._udp")
        }

        if (scanner.multicastLoopback) {
            serviceTypeList.add("_ihsp._tcp")
        }


        val queryWorkers = serviceTypeList.map { serviceType ->

            // Started in the same scope but not collected for awaiting.
            async { LocalHostnameQuery(scanner, resultTarget, serviceType).query() }

            async { ServiceTypeQuery(scanner, resultTarget, serviceType).query() }

        }

        queryWorkers.awaitAll()

        return resultTarget
    }
}
