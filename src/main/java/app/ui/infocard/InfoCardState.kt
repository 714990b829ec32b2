package app.ui.infocard

/**
 * What an info card shows (StudioComposable kind 5, the Matter bridge screen's pairing card): the
 * Matter bridge state, whose pairing text and value the card reads as its title and description.
 */
typealias InfoCardState = app.settings.screen.MatterBridgeUiState
