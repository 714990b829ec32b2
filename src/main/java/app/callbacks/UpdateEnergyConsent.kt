/*
 * Sends the requested consent to the energy toggle. On failure it logs and marks the state as
 * loading through reducer index 0; on success it emits EnergyConsentUpdated.
 */
package app.callbacks

import app.home5.HomeEvent
import app.logging.Log2

class UpdateEnergyConsent(
    private val energyConsentState: EnergyConsentViewModel, private val consent: Boolean
) {
    suspend fun update() {
        energyConsentState.energyToggle.toggleEnergy(consent)
            .onFailure { error ->
                Log2.logger.error(error, "Unable to update Energy Consent")
                energyConsentState.updateState(StateReducer(callbackIndex = 0))
            }.onSuccess {
                energyConsentState.sendEvent(HomeEvent.EnergyConsentUpdated)
            }
    }
}
