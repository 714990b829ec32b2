package app.callbacks

import timber.log.Timber

class EnergyConsentCollector(private val owner: SettingsPayload) {
  suspend fun collect() {
    // On failure the consent is left unchanged and the error flag is raised.
    owner.energyRepository.fetchEnergyData()
      .onSuccess { consent -> owner.updateState { it.copy(energyConsent = consent) } }
      .onFailure {
        Timber.e(it, "Unable to get Energy Consent")
        owner.updateState { it.copy(showSomethingWentWrong = true) }
      }
  }
}
