package app.energy5

/**
 * One widget of the energy dashboard list (monthly consumption, comparison with similar homes,
 * spot price graph ...); EnergyDashboardMapper builds them from the energy home.
 */
sealed class EnergyDashboardItem
