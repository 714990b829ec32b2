package app.energy3

import app.energy.EnergyUseCase
import app.ui2.DateBitmapUtils
import app.ui2.DateTimeUtils

// Sync energy data
suspend fun EnergyUseCase.syncEnergyData(): Any? {
    // The range runs from the current year-month to one step later, both at the current time.
    val ext = DateTimeUtils.currentYearMonth().toDateTime().toExtendedDate()
    val next = DateBitmapUtils.plusOneStep(ext)
    val startE = DateBitmapUtils.atCurrentTime(ext)
    val endE = DateBitmapUtils.atCurrentTime(next)
    return energyRepository.getConsumptionBreakdown(startE, endE)
}
