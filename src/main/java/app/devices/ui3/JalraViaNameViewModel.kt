/*
 * Drives the hub-naming step and exposes a JalraViaNameState flow. On creation it logs the step to
 * analytics and shows a welcome-back message when the route flag says onboarding is resuming.
 * submitName validates and trims the input, then saves the name to the hub. After a save it syncs
 * onboarding data and emits STOPPED or RUNNING as a one-off event by room count. A failed save
 * shows showSaveFailedMessage instead.
 */
package app.devices.ui3

import androidx.lifecycle.SavedStateHandle
import app.analytics.events.JalraViaFlowEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.analytics.Onboarding
import energy.analytics.AnalyticsHolder
import hub.sync.HubSyncWorker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Log2
import ui.text.FormattedStringResource
import androidx.lifecycle.viewModelScope
import app.state.ChannelStateViewModel
import timber.log.Timber

class JalraViaNameViewModel(
    savedStateHandle: SavedStateHandle,
    private val hubRepository: HubSyncWorker,
    private val onboardingRepository: HubSyncWorker,
    private val analytics: AnalyticsHolder,
) : ChannelStateViewModel<JalraViaNameState, ConnectionState>() {

    /**
     * The starting state offers three fixed suggestion resources, with empty input and no error.
     */
    private val stateFlow = MutableStateFlow(
        value = JalraViaNameState(
            suggestions = listOf(
                FormattedStringResource(emptyArray(), 2132017298),
                FormattedStringResource(emptyArray(), 2132017320),
                FormattedStringResource(emptyArray(), 2132017309),
            ),
            selectedSuggestion = null,
            showWelcomeBack = false,
            inputText = "",
            errorMessage = null,
            nextButtonEnabled = false,
            showSaveFailedMessage = false,
            isSaving = false,
        ),
    )

    override val mutableState: StateFlow<JalraViaNameState>
        get() = stateFlow

    init {
        viewModelScope.launch {
            analytics.analytics.registerHandler(JalraViaFlowEvent(Onboarding.JalraViaFlowEvent.JalraViaState.SetHubName))
        }

        // The !! throws if the argument is missing from saved state.
        val isResuming: Boolean = savedStateHandle[JalraViaNameDestination.ARG_IS_RESUMING]!!
        if (isResuming) {
            updateState {
                copy(
                    showWelcomeBack = true,
                )
            }
        }
    }

    fun submitName() {
        // The raw text is validated before it is trimmed. Invalid input gives null, and the method
        // then only logs and returns, without changing state.
        val validatedInput = currentState().inputText.takeIf { it.validateInput().isValid }
        val name = validatedInput?.trim()
        if (name == null) {
            Timber.d("Illegal state, name from inputText was null or not correct ${currentState()}")
            return
        }

        viewModelScope.launch {
            updateState {
                copy(isSaving = true)
            }

            // On failure, saving stops and the failure message shows. The return@launch skips both
            // the sync and the final reset.
            hubRepository.syncScene(name)
                .onFailure {
                    updateState { copy(isSaving = false, showSaveFailedMessage = true) }
                    Log2.e(it, "Unable to set name on hub $name")
                    return@launch
                }
            // A failed sync sends no event, but the final update still runs. For example, a
            // roomCount of 0 gives STOPPED and a roomCount of 3 gives RUNNING.
            onboardingRepository.syncAll().onSuccess {
                updateConnection(
                    connection = if (it.roomCount < 1) {
                        ConnectionState.STOPPED
                    } else {
                        ConnectionState.RUNNING
                    },
                )
            }

            // Reached after every successful save whatever the sync result, clearing a
            // save-failure message left by an earlier attempt.
            updateState {
                copy(isSaving = false, showSaveFailedMessage = false)
            }
        }
    }

    /** Leaves the name step: the idle state, which the step's event handler (ZenveVoEventHandler kind 12) pops back on. */
    fun goBack() = sendEvent(ConnectionState.IDLE)

    /**
     * Hands the hub's state after naming to the screen as an event: STOPPED (no rooms yet) opens the
     * room setup, RUNNING the success screen.
     */
    private fun updateConnection(connection: ConnectionState) = sendEvent(connection)
}
