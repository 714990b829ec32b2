package energy

import consumption.EnergySummary

/** The energy screen's state as its overview row reads it (LambdaDispatcher kind 19). */
data class EnergyScreenState(val summary: EnergySummary)
