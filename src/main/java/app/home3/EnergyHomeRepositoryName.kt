package app.home3

/** The home's energy repository ([HomeEnergyRepository]) under the name its fetch and update steps take it by. */
typealias EnergyHomeRepository = HomeEnergyRepository
