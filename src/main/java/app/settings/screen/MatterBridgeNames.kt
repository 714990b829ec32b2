package app.settings.screen

/** The Matter bridge screen's view model under the name StudioComposable imports it by (app.matter names it so too). */
typealias MatterBridgeViewModel = ScreenViewModel
