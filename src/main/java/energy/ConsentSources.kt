package energy

import app.energy.EnergyUseCase
import app.energy6.EnergyHome
import app.energy6.EnergyOnboarding
import app.services.AppServices
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

// What ConsentViewModel observes: the current home's session and the block that folds the observed sources
// into the consent state.

/** The current home as the energy repository keeps it ([homes]: the energy home, null before it loads). */
internal class EnergyHomeState(val homes: MutableStateFlow<EnergyHome?>)

/** The session the consent screen watches the current home in, and the scope that keeps the watch running. */
internal class EnergyHomeSession(val homeState: EnergyHomeState, val scopeProvider: AppServices)

/** The energy repository's current home and the app's scope (the energy home is the session's home). */
internal val EnergyUseCase.homeSession: EnergyHomeSession
    get() = EnergyHomeSession(EnergyHomeState(energyRepository.homeState), energyRepository.scopes)

/**
 * Folds each (energy data, onboarding model, current home's profile complete) triple into the consent state:
 * the energy data becomes the current profile and gives the power-of-attorney state and the consent; loading
 * ends; "get started" shows until the energy profile is complete (the onboarding's or the home's). The
 * continuation slot is the compiled lambda's, unused.
 */
internal class ObserveStateBlock(
    private val viewModel: ConsentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val (energy, onboarding, profileComplete) = value as Triple<*, *, *>
        val home = (energy as? Result<*>)?.getOrNull() as? EnergyHome ?: energy as? EnergyHome
        val model = onboarding as EnergyOnboarding
        if (home != null) viewModel.currentProfile = home
        val complete = model.completedEnergyProfile || profileComplete == true
        viewModel.updateState {
            copy(
                loading = false,
                showGetStarted = !complete,
                poaState = home?.poaState ?: poaState,
                energyConsent = home?.energyConsent ?: energyConsent,
            )
        }
    }
}
