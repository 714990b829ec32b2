package app.energy5

/**
 * A one-time navigation event of the energy dashboard: open the details tab, the power-of-attorney
 * web flow, the postal code step or the similar-homes comparison.
 */
interface EnergyAction

/** Opens the postal code step of the energy profile. */
data object GoToPostalCode : EnergyAction

/** Opens the comparison with similar homes. */
data object GoToSimilarHomes : EnergyAction
