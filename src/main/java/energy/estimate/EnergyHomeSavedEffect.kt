package energy.estimate

/**
 * Sent once the home's yearly estimate is saved, so the form can move on.
 */
data object EnergyHomeSavedEffect
