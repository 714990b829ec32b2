package energy.poa

import kotlinx.coroutines.flow.StateFlow

/**
 * What the power-of-attorney screen calls on PoaViewModel: open the provider's page, skip the
 * step, or report the screen's own event, and the state it draws.
 */
interface PoaViewModelApi {
    fun openPoa()

    fun skipPoa()

    fun sendPoaUiEvent()

    fun stateFlow(): StateFlow<PoaUiState>
}
