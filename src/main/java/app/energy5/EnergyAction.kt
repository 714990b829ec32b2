package app.energy5

/**
 * A one-time navigation event of the energy dashboard: open the details tab, the power-of-attorney
 * web flow, the postal code step, the similar-homes comparison or the energy start.
 */
interface EnergyAction

/** Opens the postal code step of the energy profile. */
data object GoToPostalCode : EnergyAction

/** Opens the comparison with similar homes. */
data object GoToSimilarHomes : EnergyAction

/** Opens the energy start (app.home5.EmptyStateScreen): the member sign-in and the home's connection. */
data object GoToEnergyStart : EnergyAction
