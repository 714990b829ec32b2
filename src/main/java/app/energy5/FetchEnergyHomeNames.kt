package app.energy5

import app.energy.EnergyUseCase
import app.energy6.EnergyOnboarding
import app.home3.HomeEnergyRepository
import kotlinx.coroutines.flow.StateFlow

// The names fetchEnergyHome reads the energy onboarding model by (its energy zone decides whether widgets load).

/** The dashboard's onboarding source. DECISION: its home fetch's use case, whose repository keeps the onboarding model. */
internal val EnergyDashboardViewModel.onboarding: EnergyUseCase get() = consumptionFlow

/** The energy repository behind the use case. */
internal val EnergyUseCase.repository: HomeEnergyRepository get() = energyRepository

/** The energy onboarding model (postal code, home, energy zone ...) as it changes. */
internal val HomeEnergyRepository.state: StateFlow<EnergyOnboarding> get() = modelState
