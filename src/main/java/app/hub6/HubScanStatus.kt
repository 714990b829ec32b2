package app.hub6

/**
 * Where a hub found on the local network stands in the scan: seen by service discovery
 * ([DiscoveredHub]), resolved to addresses ([ResolvedHub]) or verified as a hub ([VerifiedHub]).
 */
sealed interface HubScanStatus
