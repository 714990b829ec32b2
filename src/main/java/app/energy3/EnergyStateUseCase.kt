/*
 * Runs the repository's updateModel inside the base task's execute, handing it the whole
 * EnergyOnboarding state the caller passes in.
 */
package app.energy3

import app.devices.onboarding.BaseFeatureTask
import app.energy6.EnergyOnboarding
import app.home3.HomeEnergyRepository

// Update onboarding energy state
class EnergyStateUseCase(
    private val energyRepository: HomeEnergyRepository) : BaseFeatureTask() {
        @JvmName("updateEnergyState")
        suspend fun updateEnergyState(state: EnergyOnboarding) = execute {
            energyRepository.updateModel(state)
        }
    }
