package app.devices6.energy.estimate

// The estimate entry's names under the package app.dispatch4.EventDispatcher kind 21 writes them with.

typealias EnergyInputType = energy.estimate.EnergyInputType

typealias EnergyEstimateError = energy.estimate.EnergyEstimateError
