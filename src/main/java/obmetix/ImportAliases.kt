package obmetix

// Names imported under this package (StateUpdateLambda kind 13), as type aliases of the classes the code uses for
// them.

// Kind 13's only builder, RefreshCoroutine (run by ObserveStateJob for each hub the Matter bridge screen sees), hands
// that screen's view model (app.settings.screen.ScreenViewModel, state MatterBridgeUiState, hub features checker).
typealias ObmeTixUiState = app.settings.screen.MatterBridgeUiState
typealias ObmeTixViewModel = app.settings.screen.ScreenViewModel
