/*
 * Discovery event holding only the service type; toString prints it as Started.
 */
package app.nsd

data class DiscoveryStarted(val serviceType: String) : DiscoveryEvent {
    override fun toString(): String = "Started(serviceType=$serviceType)"
}
