/*
 * Holds a hub repository; invoking it builds a HubStatusPoller around it.
 */
package app.home3

class HubConnectContinuation(
    private val hub: EnergyHubRepository,
) {
    suspend fun invoke() {
        HubStatusPoller(hub)
    }
}
