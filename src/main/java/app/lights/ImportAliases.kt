package app.lights

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The light control screen's view model (app.devices4's; app/injection ScreenActions kind 5 observes its levels). */
typealias LightControlViewModel = app.devices4.LightControlViewModel
