/*
 * Discovery event holding only the service type; toString prints it as Stopped.
 */
package app.nsd

data class DiscoveryStopped(val serviceType: String) : DiscoveryEvent {
    override fun toString(): String = "Stopped(serviceType=$serviceType)"
}
