package app.energy5

import app.energy.EnergyUseCase
import app.energy6.EnergyOnboarding
import app.home3.HomeEnergyRepository
import kotlinx.coroutines.flow.StateFlow

// The names fetchEnergyHome reads the energy onboarding model by (its energy zone decides whether widgets load).

/** The dashboard's onboarding source: its home fetch's use case, whose repository keeps the onboarding model. */
internal val EnergyDashboardViewModel.onboarding: EnergyUseCase get() = consumptionFlow

/** The energy repository behind the use case. */
internal val EnergyUseCase.repository: HomeEnergyRepository get() = energyRepository

/** The energy onboarding model (postal code, home, energy zone ...) as it changes. */
internal val HomeEnergyRepository.state: StateFlow<EnergyOnboarding> get() = modelState

// The names fetchEnergyHome builds, reads and runs its pieces by.

/** Whether the energy home is complete (EnergyHome.isComplete), read as a property. */
internal val app.energy6.EnergyHome.isComplete: Boolean get() = isComplete()

/** The similar homes' comparison (ConsumptionData.comparison). */
internal val ConsumptionData.comparisonData get() = comparison

/** This month's consumption (ConsumptionData.consumption). */
internal val ConsumptionData.consumptionData get() = consumption

/** Applies one of the dashboard's state reducers (updateState). */
internal fun EnergyDashboardViewModel.dispatch(updater: Function1<*, *>) = updateState(updater)

/** Loads the spot prices into the range and graph widgets (fetchSpotPrices). */
internal suspend fun FetchSpotPricesJob(viewModel: EnergyDashboardViewModel) = fetchSpotPrices(viewModel)

/** Refreshes the power-of-attorney state and resets the studio (resetStudio). */
internal suspend fun ResetStudioJob(viewModel: EnergyDashboardViewModel) = resetStudio(viewModel)
