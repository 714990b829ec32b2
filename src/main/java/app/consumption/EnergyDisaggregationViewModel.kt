package app.consumption

import app.consumption.data.ConsumptionCategories
import app.energy.EnergyUseCase
import app.energy3.syncEnergyData
import app.energy6.ConsumptionItem

/**
 * The consumption categories (disaggregation) screen's view model: its compiled class is
 * SensorConfigViewModel, which starts CategoriesLoadingJob with itself and holds ConsumptionState.
 */
typealias EnergyDisaggregationViewModel = SensorConfigViewModel

/** The categories the screen loads (CategoriesLoadingJob): the view model's reading use case's breakdown. */
val SensorConfigViewModel.energyRepository: ConsumptionCategoriesReader
    get() = ConsumptionCategoriesReader(settingsReader)

/**
 * The home's consumption breakdown of the current month (EnergyUseCase.syncEnergyData: the repository's categories
 * call) as the screen's categories, largest first; a failure comes back in the Result as the use case maps it.
 */
class ConsumptionCategoriesReader(private val useCase: EnergyUseCase) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchEnergyData(): Result<List<ConsumptionCategoryModel>> =
        useCase.execute { ConsumptionCategories.of(useCase.syncEnergyData() as List<ConsumptionItem>) }
}

/** Applies [reducer] to the screen's ConsumptionState. */
fun SensorConfigViewModel.reduce(reducer: (ConsumptionState) -> ConsumptionState) =
    updateState(updater = reducer)
