package app.lights

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The light control screen's view model (app.devices4's; app/injection ScreenActions kind 5 observes its levels). */
typealias LightControlViewModel = app.devices4.LightControlViewModel
