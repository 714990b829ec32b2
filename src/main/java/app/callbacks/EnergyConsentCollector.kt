package app.callbacks

import timber.log.Timber

class EnergyConsentCollector(private val owner: EnergyConsentViewModel) {
  suspend fun collect() {
    // On failure the consent is left unchanged and the error flag is raised.
    owner.energyRepository.fetchEnergyData()
      .onSuccess { consent -> owner.updateState { copy(energyConsent = consent.energyAnalyticsBackendState) } }
      .onFailure {
        Timber.e(it, "Unable to get Energy Consent")
        owner.updateState { copy(showSomethingWentWrong = true) }
      }
  }
}
