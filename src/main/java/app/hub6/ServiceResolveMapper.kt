/*
 * Turns a scan candidate into a ResolvedHub for stage 1. An already resolved hub passes through
 * unchanged, and any other status yields null. A DiscoveredHub is resolved through the discoverer,
 * its TXT attributes are read and its address is built. The address must then pass a reachability
 * check, or an exception is thrown that the stage retries.
 */
package app.hub6

import app.nsd.NsdAttributes
import app.nsd.ResolveServiceJob
import app.nsd.ServiceResolved
import app.talvonex.SharedMapper
import app.update.state.NetworkEndpoint
import app.update.state.Ipv4Endpoint
import app.update.state.Ipv6HubAddress
import compat.hostInetAddress
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

class ServiceResolveMapper(
    val event: HubScanStatus,
    val service: HubDiscoveryService
) {
    suspend operator fun invoke(): Any? =
        when(event){
            is ResolvedHub -> event
            is DiscoveredHub -> {
                // Resolve the service to get its address and attributes
                val resolvedEntry = service.serviceExplorer.let {
                    // first takes the first value from the resolve job and cancels the channel. An
                    // empty flow throws NoSuchElementException, and a non-ServiceResolved value
                    // fails the cast below; neither error is retried.
                    channelFlow<Any> { ResolveServiceJob(it,event.serviceInfo).run(this) }
                }.first()
                val serviceInfo = (resolvedEntry as ServiceResolved).serviceInfo
                val serviceType = service.serviceExplorer.serviceType

                val hostAddress = serviceInfo.hostInetAddress()?.hostAddress
                // A null or empty host address throws IllegalStateException.
                // HubResolveErrorHandler does not retry it, so it goes straight to
                // ScanErrorHandler.
                if (hostAddress.isNullOrEmpty()) {
                    throw IllegalStateException("No port for invalid HubAddress")
                }
                val hubAddress: NetworkEndpoint = SharedMapper.toHubAddress(
                    port = serviceInfo.port,
                    address = hostAddress
                )
                // Missing attributes become empty strings, and name and hostName both come from
                // the "hostname" attribute.
                ResolvedHub(
                    name = NsdAttributes.attribute(serviceInfo, "hostname") ?: "",
                    hostName = NsdAttributes.attribute(serviceInfo, "hostname") ?: "",
                    port = serviceInfo.port,
                    uuid = NsdAttributes.attribute(serviceInfo, "uuid") ?: "",
                    address4 = (hubAddress as? Ipv4Endpoint),
                    address6 = (hubAddress as? Ipv6HubAddress),
                    firmwareVersion = NsdAttributes.attribute(serviceInfo, "sv") ?: "",
                    platformVersion = NsdAttributes.attribute(serviceInfo, "pv") ?: "",
                    serviceType = serviceType,
                ).also {
                    // An unreachable address throws InvalidHubAddressException. This is the only
                    // error the resolve stage retries, up to 10 times with a 100 ms pause each
                    // time.
                    if(!it.hubAddress.isReachable()) {
                        throw InvalidHubAddressException(
                            serviceInfo.serviceName,
                            it.hubAddress
                        )
                    }
                }
            }
            else -> null
        }
}
