/*
 * Exchanges the auth code for one home, then pushes a fresh EnergyOnboarding model to the energy
 * repository. If the exchange throws, the update is skipped.
 */
package app.suspend.jobs

import app.energy6.EnergyOnboarding

class ZenveVoPublisher(
    private val repository: EnergyReceiverFlow,
    private val homeId: String,
) {
    suspend fun publish() {
        repository.repo.exchangeAuthCode(homeId)
        val updatedEnergyFlow = EnergyOnboarding(true, null, null, null, null, null, null, null, null, null, false, false)
        repository.energy.updateModel(updatedEnergyFlow)
    }
}
