package energy.ui

import kotlinx.coroutines.flow.StateFlow

/**
 * The household items step's actions (dismiss, confirm) together with the state its screen draws.
 */
interface EnergyListener2 : EnergyListener {
    val state: StateFlow<EnergyOnboardingState>
}
