package app.wakeup.state

import ikea.wakeup.state.WakeUpDetailUiState

/**
 * A reducer of the wake-up detail state that sets one of its values from [value]; kind 1 (the one
 * the fade picker's handler, DispatchLambda kind 6, makes) sets the fade duration.
 */
class WakeUpStateUpdate(private val value: Long, private val kind: Int) : (WakeUpDetailUiState) -> WakeUpDetailUiState {
    override fun invoke(state: WakeUpDetailUiState): WakeUpDetailUiState = when (kind) {
        1 -> state.copy(fadeUiState = value)
        else -> throw IllegalArgumentException("WakeUpStateUpdate kind $kind")
    }
}
