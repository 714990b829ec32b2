/*
 * Feeds the network monitor's internet state into an ActionCollector bound to this hub.
 */
package app.home3

import app.hub.onboarding.ActionCollector

class HubCollectContinuation(
    private val hub: EnergyHubRepository,
) {
    suspend fun invoke() {
        hub.network.internetState.collect(ActionCollector(hub, 15))
    }
}
