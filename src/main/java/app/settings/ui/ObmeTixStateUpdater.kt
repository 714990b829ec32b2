/*
 * Copies the email state, email and Control Anywhere flag from each combined state into the view
 * model's UI state and keeps all other fields.
 */
package app.settings.ui

class ObmeTixStateUpdater(
    private val viewModel: ObmeTixViewModel,
) {
    suspend fun emit(state: ControlAnywhereState) {
        val uiState = viewModel.uiStateMutable
        uiState.value = uiState.value.copy(
            emailState = state.emailState,
            email = state.email,
            controlAnywhereEnabled = state.controlAnywhereEnabled,
        )
    }
}
