/*
 * Fetches energy data through the owner's repository, stores the backend consent state on success,
 * and on failure logs the error and sets showSomethingWentWrong.
 */
package app.callbacks

import app.logging.Log2

class EnergyConsentCollector(private val owner: EnergyConsentViewModel) {
  suspend fun collect() {
    owner.energyRepository.fetchEnergyData()
      .onSuccess { consent -> owner.updateState { copy(energyConsent = consent.energyAnalyticsBackendState) } }
      .onFailure {
        Log2.e(it, "Unable to get Energy Consent")
        owner.updateState { copy(showSomethingWentWrong = true) }
      }
  }
}
