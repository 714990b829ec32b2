/*
 * Takes the first value of the repository's modelState flow and writes back a copy with
 * shownInfoScreen set to false.
 */
package app.energy3

import app.energy.EnergyUseCase
import kotlinx.coroutines.flow.first

/**
 * User settings for info
 */
class UserSettingsUpdate(private val repository: EnergyUseCase) {
    suspend operator fun invoke() {
        repository.energyRepository.let {
            val modelState = it.modelState.first()
            it.updateModel(modelState.copy(shownInfoScreen = false))
        }
    }
}
