package energy

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias EnergyViewModel = app.effect.EnergyViewModel

/** The remove-profile screen's state (StateUpdateLambda kind 3 sets its web page state under this name). */
typealias RemoveProfileUiState = energy.settings.remove.RemoveProfileState

/** A saving advice (the energy advice detail screen, app.ui2.AdviceDetailContent). */
typealias Advice = app.energy6.Advice
