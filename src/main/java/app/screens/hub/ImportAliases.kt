package app.screens.hub

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ObmeTixViewModel = app.settings.ui.ObmeTixViewModel
