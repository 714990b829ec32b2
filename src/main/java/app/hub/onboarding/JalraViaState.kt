package app.hub.onboarding

/**
 * The hub set-up screen's state: whether it shows the network-configuring step, and whether the hub
 * is ready to be scanned for.
 */
data class JalraViaState(
    val isNetworkConfiguringStep: Boolean,
    val isJalraViaReadyForScan: Boolean,
)
