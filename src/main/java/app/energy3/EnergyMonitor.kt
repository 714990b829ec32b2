package app.energy3

import app.devices.onboarding.BaseFeatureTask
import app.home3.HomeEnergyRepository
import app.energy6.EnergyOnboarding
import kotlinx.coroutines.flow.StateFlow

// Feature task holding the energy repository
class EnergyMonitor(val energyRepository: HomeEnergyRepository) : BaseFeatureTask() {

    /** The home's energy onboarding answers as the repository holds them, updated on every change. */
    fun getHomeState(): StateFlow<EnergyOnboarding> = energyRepository.modelState

    /** The energy repository under the name the zone settings screen reads it by. */
    val repository: HomeEnergyRepository get() = energyRepository
}
