/*
 * Runs the repository request once. On success it stores the comparison in state. On failure it
 * logs and stores an error message.
 */
package app.energy4

import app.effect.EnergyViewModel
import timber.log.Timber
import app.energy.Log2

internal suspend fun EnergyViewModel.fetchConsumption() {
    repository.execute().fold(
        onSuccess = { value -> updateState { it.copy(comparison = value) } },
        onFailure = { reason ->
            Log2.e(reason, "Unable to fetch Consumption")
            updateState { it.copy(error = "Unable to fetch Consumption") }
        },
    )
}
