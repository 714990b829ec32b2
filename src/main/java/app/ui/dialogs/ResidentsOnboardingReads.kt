package app.ui.dialogs

import app.energy3.EnergyStateUseCase
import app.energy6.EnergyOnboarding
import app.home3.HomeEnergyRepository
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.StateFlow

// The residents dialog's reads and writes under the names its load and save steps
// (LoadResidentsCountSuspend, UpdateOnboardingSuspend) give them.

/** The energy onboarding answers ([HomeEnergyRepository.modelState]). */
internal val HomeEnergyRepository.stateFlow: StateFlow<EnergyOnboarding> get() = modelState

/** Saves the onboarding answers [updater] ([EnergyStateUseCase.updateEnergyState]). */
internal suspend fun EnergyStateUseCase.updateEnergyState(updater: EnergyOnboarding) = updateEnergyState(state = updater)

/** Logs that an energy [action] has no analytics event (a log warning only). */
internal fun EnergyAnalyticsTracker.logMissingEnergyAnalytics(action: String) = logMissingEnergyAnalytics(message = action)

/** Sends [effect] to the dialog's screen (the view model's event channel). */
internal fun ResidentsOnboardingViewModel.sendEffect(effect: ResidentsOnboardingEffect) = sendEvent(effect)

/**
 * The state once the stored count is loaded (the compiled StateUpdater kind 14): the count shown is
 * [residents] (the shown one while none is stored), the button stops loading and is enabled only
 * when a count is stored.
 */
internal fun ConfirmationState.copy(residents: Int?): ConfirmationState =
    ConfirmationState(residents ?: this.residents, false, residents != null)

/**
 * The state once the count is saved: while the dialog goes on to the next step its confirm
 * button is disabled, so a second tap does not save again.
 */
internal fun ConfirmationState.copy(saveSuccess: Boolean): ConfirmationState =
    ConfirmationState(residents, showButtonLoading, confirmButtonEnabled && !saveSuccess)
