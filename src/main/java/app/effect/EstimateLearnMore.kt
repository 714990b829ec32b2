package app.effect

/**
 * The estimate's learn-more page: where the energy summary's "learn more" (app.ui.compose.LambdaDispatcher kind 19,
 * EnergyRows.EnergyOverview) asks the estimate step's host to go.
 */
data object EstimateLearnMore : EstimateDestination
