package energy.estimate

import kotlinx.coroutines.flow.StateFlow

/**
 * What the yearly estimate form reads from its view model: the form's state.
 */
interface EnergyEstimateHost {
    fun observeState(): StateFlow<EnergyEstimateState>
}
