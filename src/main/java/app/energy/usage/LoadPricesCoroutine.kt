/*
 * Sets code 24, then loads consumption for the date using the period and resolution of the current
 * selected resolution. A success goes to EditingAction mode 7; a failure is reported and goes to
 * ConfiguredLambda mode 1 with the same date.
 */
package app.energy.usage

import app.energy4.EnergyStateReducer

import app.feedback.ConfiguredLambda
import kotlinx.datetime.LocalDate
import timber.log.Timber

internal suspend fun TortaTixUsageViewModel.loadPrices(date: LocalDate) {
    updateState(EnergyStateReducer(24))
    val period = (currentState() as EnergyUsageState).selectedResolution.period
    val resolution = (currentState() as EnergyUsageState).selectedResolution.resolution

    repository.loadConsumption(date, period, resolution)
        .onSuccess { consumption -> updateState(EditingAction(consumption, this, date, 7)) }
        .onFailure {
            Log2.report(it)
            updateState(ConfiguredLambda(1, this, date))
        }
}
