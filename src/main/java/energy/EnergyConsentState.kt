package energy

/** The energy consent state ([ConsentState]) under the name the insights section reads it by (app.ui.compose5.InsightsSection). */
typealias EnergyConsentState = ConsentState
