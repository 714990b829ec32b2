package app.screens.info

// Names imported under this package, as type aliases of the classes the code uses for them (AppConfigurator).

typealias InfoViewModel = infoscreen.InfoViewModel
