package app.matter

/**
 * The Matter bridge screen's view model (the one whose top bar sends MatterBridgeEvent.GoBack) under the
 * name ActionReferenceAdapter's bridge actions (close, ObmeTix, show code) cast to.
 */
typealias MatterBridgeViewModel = app.settings.screen.ScreenViewModel
