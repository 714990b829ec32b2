/*
 * Saves the typed estimate. It copies energyHome with the parsed value and applies
 * StateReducer(29) before the repository call. On success it logs, sends analytics and the saved
 * effect, and clears loading. On failure it logs and shows the input error.
 */
package energy.estimate

import app.analytics.events.EnergyOnboardingEnteredYearlyConsumptionEvent
import app.callbacks.StateReducer
import app.log.Log2

class SaveEnergyHomeAction(private val owner: EnergyEstimateViewModel) {
    suspend fun execute() {
        // Text that is not a number, such as "12a", throws NumberFormatException here, before any
        // state update.
        val estimate = owner.currentState().estimate.toDouble()
        val updatedEnergyHome = owner.energyHome.copy(
            userEstimatedConsumption = owner.energyHome.userEstimatedConsumption.withValue(estimate)
        )
        owner.updateState(StateReducer(29))
        owner.energyRepository.refreshDevice(updatedEnergyHome).fold(
            onSuccess = {
                Log2.instance.info("Updated Home Energy")
                owner.energyAnalytics.sendEvent(EnergyOnboardingEnteredYearlyConsumptionEvent.INSTANCE)
                owner.sendEvent(EnergyHomeSavedEffect)
                owner.updateState(updater = EstimateStateUpdater(0))
            },
            onFailure = { error ->
                Log2.instance.error(error, "Unable to update Energy Home")
                owner.updateState(updater = EstimateStateUpdater(1))
            }
        )
    }
}
