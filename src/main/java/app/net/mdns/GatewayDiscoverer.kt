package app.net.mdns

import app.mdns.GatewayDiscovery
import app.nsd.MDnsServiceFound

class GatewayDiscoverer {

    suspend fun discoverDevices() : ArrayList<MDnsServiceFound> {
        // The gateway scanner's one buildable copy (app.mdns; GatewayScanner here repeats it with its groups blanked).
        return GatewayDiscovery().mergeGateways()
            .map {
                MDnsServiceFound(it)
            }
            .toCollection(ArrayList())
    }

}
