package app.cache

import app.energy.EnergyUseCase
import app.energy3.EnergyPeriodLoader
import app.energy6.EnergyConsumption
import app.home3.HomeEnergyRepository
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution
import kotlinx.datetime.LocalDate

/**
 * The home's consumption over the [period] that holds [date], in the form RepositoryTask.loadConsumption
 * (the usage screen's prices) calls it: the same span EnergyPeriodLoader computes, then the
 * repository's from/to call.
 */
@Suppress("UNCHECKED_CAST")
suspend fun HomeEnergyRepository.getConsumption(
    date: LocalDate,
    period: EnergyConsumptionPeriod,
    resolution: TimeResolution,
): List<EnergyConsumption> =
    EnergyPeriodLoader(date, EnergyUseCase(this, 0), period, resolution)() as List<EnergyConsumption>
