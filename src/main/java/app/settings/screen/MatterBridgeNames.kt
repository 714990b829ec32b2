package app.settings.screen

/** The Matter bridge screen's view model under the name the first commit imports it by (StudioComposable; app.matter names it so too). */
typealias MatterBridgeViewModel = ScreenViewModel
