package app.energy.details

/** The energy details screen (prices and usage tabs) in the energy graph. */
typealias TortaTixDestination = tortatix.TortaTixScreen
