package app.consumption

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias EnergyUnit = com.selravik.system2.domain.model.home.energy.EnergyUnit
