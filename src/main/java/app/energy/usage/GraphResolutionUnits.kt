package app.energy.usage

import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution

/** The span of consumption one graph of this resolution shows: a day, a week, a month or a year. */
val GraphResolution.period: EnergyConsumptionPeriod
    get() = when (this) {
        GraphResolution.Day -> EnergyConsumptionPeriod.Day
        GraphResolution.Week -> EnergyConsumptionPeriod.Week
        GraphResolution.Month -> EnergyConsumptionPeriod.Month
        GraphResolution.Year -> EnergyConsumptionPeriod.Year
    }

/**
 * The size of one bar of that graph, as its axis slots show: hours for a day (24), days for a week
 * (7) and a month (31), months for a year (12).
 */
val GraphResolution.resolution: TimeResolution
    get() = when (this) {
        GraphResolution.Day -> TimeResolution.Hour
        GraphResolution.Week -> TimeResolution.Day
        GraphResolution.Month -> TimeResolution.Day
        GraphResolution.Year -> TimeResolution.Month
    }
