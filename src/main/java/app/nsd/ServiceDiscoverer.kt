/*
 * Shared holder of the NSD and mDNS managers, the service type and the in-progress flag used by
 * the exploration and resolve jobs.
 */
package app.nsd

import android.net.nsd.NsdManager
import app.net.mdns.GatewayDiscoverer
import com.selravik.system2.domain.model.hub.HubType
import java.util.concurrent.atomic.AtomicBoolean

class ServiceDiscoverer(
    val nsdManager: NsdManager,
    val mDnsManager: GatewayDiscoverer,
) {
    /**
     * The subject is fixed to DIRIGERA, so this always picks the first branch.
     */
    val serviceType: String = when (HubType.DIRIGERA) {
        HubType.DIRIGERA -> "_ihsp._tcp"
        HubType.TRADFRI -> "_coap._udp"
    }
    /**
     * Starts false; NsdExplorationJob sets it when a discovery run begins.
     */
    val discoveryInProgress = AtomicBoolean(false)
}
