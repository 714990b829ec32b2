/*
 * Asks the repository for the consumption breakdown between the current year-month's date and the
 * date one step later, each taken at the current time.
 */
package app.energy3

import app.energy.EnergyUseCase
import app.ui2.atCurrentTime
import app.ui2.plusOneStep
import app.ui2.DateTimeUtils

// Sync energy data
suspend fun EnergyUseCase.syncEnergyData(): Any? {
    val ext = DateTimeUtils.currentYearMonth().toDateTime().toExtendedDate()
    val next = ext.plusOneStep()
    val startE = ext.atCurrentTime()
    val endE = next.atCurrentTime()
    return energyRepository.getConsumptionBreakdown(startE, endE)
}
