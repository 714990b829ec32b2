/*
 * Runs one stage of the hub scan pipeline, chosen by stepIndex, and forwards each non-null result
 * to the downstream collector. Stage 0 turns raw discovery events into hub candidates, stage 1
 * resolves candidates into ResolvedHub, and stage 2 verifies them into VerifiedHub. Stages 1 and 2
 * wrap their work in a single-value flow with up to ten retries, and route final failures to
 * ScanErrorHandler.
 */
package app.hub6

import app.nsd.MDnsServiceFound
import app.nsd.NsdServiceFound
import app.nsd.DiscoveryEvent
import app.nsd.NsdServiceLost
import app.nsd.DiscoveryStarted
import app.nsd.DiscoveryStopped
import app.update.state.Ipv4Endpoint
import app.update.state.Ipv6HubAddress
import com.selravik.system2.domain.model.hub.HubType
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.retry

class HubDiscoveryStep(
    val downstream: FlowCollector<Any>,
    val service: HubDiscoveryService,
    val stepIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(stepIndex) {
            // NSD finds still need resolving, so they become DiscoveredHub. mDNS finds already
            // carry addresses and become ResolvedHub directly. Lost, started and stopped events
            // map to null and are dropped.
            0 -> {
                when(val event = value as DiscoveryEvent) {
                    is NsdServiceFound -> DiscoveredHub(event.serviceInfo)
                    is MDnsServiceFound -> {
                        val serviceInfo = event.serviceInfo
                        val hostname = serviceInfo.hostname
                        // IPv4 is preferred. If both addresses are null, the return drops the
                        // event without emitting anything.
                        val hostAddress =
                            serviceInfo.ipv4Address?.let {
                                InetAddress.getByName(it)
                            }
                                ?: serviceInfo.ipv6Address?.let { InetAddress.getByName(it) }
                                ?: return
                        val uuid = serviceInfo.uuid
                        val firmwareVersion = serviceInfo.softwareVersion
                        val platformVersion = serviceInfo.protocolVersion
                        // The family follows hostAddress. For example, a null ipv4Address with a
                        // set ipv6Address gives an Inet6Address, so the hub gets an Ipv6HubAddress
                        // on port 8443.
                        val hubAddress =
                            when (hostAddress) {
                                is Inet6Address -> {
                                    val ip = InetAddress.getByName(serviceInfo.ipv6Address) as Inet6Address
                                    Ipv6HubAddress(ip, 8443)
                                }
                                else -> {
                                    val ip = InetAddress.getByName(serviceInfo.ipv4Address) as Inet4Address
                                    Ipv4Endpoint(ip, 8443)
                                }
                            }
                        // mDNS hubs are mapped with the DIRIGERA service type
                        val serviceType =
                            when (HubType.DIRIGERA) {
                                HubType.DIRIGERA -> "_ihsp._tcp"
                                HubType.TRADFRI -> "_coap._udp"
                            }
                        ResolvedHub(
                            name = hostname,
                            port = 8443,

                            hostName = hostname,
                            uuid = uuid,
                            address4 = (hubAddress as? Ipv4Endpoint),
                            address6 = (hubAddress as? Ipv6HubAddress),
                            firmwareVersion = firmwareVersion,
                            platformVersion = platformVersion,
                            serviceType = serviceType,
                        )
                    }
                    is NsdServiceLost -> null
                    is DiscoveryStarted -> null
                    is DiscoveryStopped -> null
                }.let {
                    // Null results from ignored event types are not emitted.
                    if(it != null) downstream.emit(it)
                }
            }
            // Retries up to 10 times while HubResolveErrorHandler returns true, which happens only
            // for InvalidHubAddressException. Other errors, or an error after the retries run out,
            // go to ScanErrorHandler with index 0. firstOrNull means nothing is emitted downstream
            // if that handler emits nothing.
            1 -> {
                val candidate = value as HubScanStatus
                suspend { ServiceResolveMapper(candidate, service).invoke() }
                    .asFlow()
                    .retry(10) { err ->
                        HubResolveErrorHandler().invoke(err)
                    }
                    .catch { cause ->
                        (ScanErrorHandler(service, null, 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(this, cause)
                    }
                    .firstOrNull()
                    ?.let { downstream.emit(it) }
            }
            else -> {
                // Same pattern as stage 1, but it is HubVerifyErrorHandler that retries, and only
                // for HubPingException. Remaining failures go to ScanErrorHandler with index 2.
                val hub = value as ResolvedHub
                suspend { HubAddressVerifier(service, hub).invoke() }
                    .asFlow()
                    .retry(10) { err ->
                        HubVerifyErrorHandler().invoke(err)
                    }
                    .catch { cause ->
                        (ScanErrorHandler(service, null, 2) as suspend FlowCollector<VerifiedHub>.(Throwable) -> Unit).invoke(this, cause)
                    }
                    .firstOrNull()
                    ?.let { downstream.emit(it) }
            }
        }
    }

}
