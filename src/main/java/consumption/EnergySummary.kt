package consumption

/** One line of an energy summary: what used the energy and how much (kWh). */
data class EnergySummaryEntry(val label: String, val kilowattHours: Double)

/** The energy screen's summary (LambdaDispatcher kind 19): its lines, none while nothing was measured. */
data class EnergySummary(val entries: List<EnergySummaryEntry>)
