package app.energy5

/**
 * A one-time navigation event of the energy dashboard: open the details tab, the power-of-attorney
 * web flow, the postal code step, the similar-homes comparison, the energy start, the energy tips or the tariff.
 */
interface EnergyAction

/** Opens the postal code step of the energy profile. */
data object GoToPostalCode : EnergyAction

/** Opens the comparison with similar homes. */
data object GoToSimilarHomes : EnergyAction

/** Opens the energy start (app.home5.EmptyStateScreen): the member sign-in and the home's connection. */
data object GoToEnergyStart : EnergyAction

/** Opens the energy saving tips (app.tips.TipsScreen), whose tips open their advice. */
data object GoToTips : EnergyAction

/** Opens the electricity tariff (app.energy.tariff.EnergyTariffScreen). */
data object GoToTariff : EnergyAction
