package app.energy.profile

/**
 * The energy profile settings list under the names ConfiguredLambda kinds 24 and 25 give it: its state
 * (post code, home type, size, people, heating, water heating, appliances, extras, annual usage), its
 * actions, and the row that draws entry 0 to 8 of it.
 */
typealias EnergyProfileUiState = energy.settings.ZenveVoState

typealias EnergyProfileActions = energy.settings.ZenveVoActions

internal typealias EnergyProfileRow = energy.settings.SettingsItemContent
