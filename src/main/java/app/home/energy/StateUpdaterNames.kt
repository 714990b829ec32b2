package app.home.energy

import app.energy.chart.DetailedEnergyPricePoint

// What the energy profile's small reducers and predicates (StateUpdater) read, under the names they use.

/** Whether the price is a forecast: a preliminary price, not yet the settled one (pages 19 and 20). */
internal fun DetailedEnergyPricePoint.isForecast(): Boolean = isPreliminary

/** A time slot's list key (page 13): its start time, "HH:mm", which no two slots of a schedule share. */
internal fun app.device.model.LightColorTimeSlot.id(): String = formatTime()
