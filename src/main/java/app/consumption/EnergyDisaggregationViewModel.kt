package app.consumption

import app.energy.EnergyUseCase

/**
 * The consumption categories (disaggregation) screen's view model: its compiled class is
 * SensorConfigViewModel, which starts CategoriesLoadingJob with itself and holds ConsumptionState.
 */
typealias EnergyDisaggregationViewModel = SensorConfigViewModel

/** The use case the categories load from: the view model's reading one. */
val SensorConfigViewModel.energyRepository: EnergyUseCase
    get() = settingsReader

/** Applies [reducer] to the screen's ConsumptionState. */
fun SensorConfigViewModel.reduce(reducer: (ConsumptionState) -> ConsumptionState) =
    updateState(updater = reducer)
