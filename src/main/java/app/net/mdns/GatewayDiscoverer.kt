package app.net.mdns

import app.nsd.MDnsServiceFound

class GatewayDiscoverer {

    suspend fun discoverDevices() : ArrayList<MDnsServiceFound> {
        return GatewayScanner().discoverMerged()
            .map {
                MDnsServiceFound(it)
            }
            .toCollection(ArrayList())
    }

}
