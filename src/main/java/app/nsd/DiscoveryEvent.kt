package app.nsd

/**
 * What one NSD or mDNS scan reports: started, stopped, a service found or lost.
 */
sealed interface DiscoveryEvent
