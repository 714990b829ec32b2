package app.matter

/**
 * The phone holds no preferred Thread network: the request for the preferred credentials came back
 * without any (ThreadCredentialsRepository's callers then add the hub's credentials).
 */
object Loading : ScreenState2

/** No preferred Thread network is available to commission with (reported by launchPairing). */
object NoPreferredNetwork : ScreenState2
