package app.energyhome

import app.energy6.EnergyHome
import app.home3.HomeEnergyRepository
import feature.BaseFeatureTask

/** Fetches the household's energy home from the energy service (its zone, estimate and consent). */
class GetEnergyHomeUseCase(val repository: HomeEnergyRepository) : BaseFeatureTask() {
    suspend fun execute(): Result<EnergyHome> = execute { repository.fetchHome() }
}
