/*
 * Backs the success screen reached through JalraViaSuccessDestination, restoring its state from
 * the route argument and then emitting one navigation effect. For HomeReady it reports a
 * completion analytics event. At least two seconds after start it sends an effect that names the
 * next step. The next-step work runs alongside the delay, so it lengthens the wait only when it
 * takes longer than two seconds. A failed legacy sync is only logged.
 */
package app.scenes3

import androidx.lifecycle.SavedStateHandle
import app.analytics.events.JalraViaFlowEvent
import app.cache.ExperimentalFeaturesUseCase
import com.selravik.system2.domain.analytics.Onboarding.JalraViaFlowEvent.JalraViaState
import com.selravik.system2.screen.hub.success.JalraViaSuccessState
import energy.analytics.AnalyticsHolder
import hub.sync.HubSyncWorker
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import app.ui.scenes.registerHandler as send
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlin.time.Duration.Companion.seconds
import logging.Log2

class JalraViaSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    val legacyRepository: HubSyncWorker,
    val hubConnection: ExperimentalFeaturesUseCase,
    val analytics: AnalyticsHolder,
    val homeRepository: app.devices5.HubRepository,
) : BaseViewModel<JalraViaSuccessState, JalraViaSuccessEffect>() {

    /**
     * The argument must be present and name a JalraViaSuccessState constant; otherwise
     * construction throws.
     */
    private val stateFlow = MutableStateFlow(
        JalraViaSuccessState.valueOf(
            savedStateHandle.get<String>(JalraViaSuccessDestination.ARG_SUCCESS_STATE)!!))

    /**
     * Exposes stateFlow read-only, and nothing in this class writes to it, so the state stays the
     * value taken from the route.
     */
    override val state: StateFlow<JalraViaSuccessState> get() = stateFlow

    init {
        val currentState = currentState()
        // Only plain HomeReady sends the Complete event, while HomeReadyWhenHubConfirmed does not.
        if (currentState == JalraViaSuccessState.HomeReady) {
            viewModelScope.launch {
                analytics.analytics.send(
                    JalraViaFlowEvent(JalraViaState.Complete)
                )
            }
        }

        viewModelScope.launch {
            // The next step is delivered no sooner than two seconds after start
            val delayJob = async {
                delay(2.seconds)
            }
            // The name and rooms states return early. As a result, the feature flag, the hub
            // connection and the legacy sync run only for the two home-ready states, which then
            // end with Continue.
            val nextStepJob = async<JalraViaSuccessEffect> {
                when (currentState()) {
                    JalraViaSuccessState.NeedsNameWhenHubConfirmed,
                    JalraViaSuccessState.NeedsName,
                        -> return@async JalraViaSuccessEffect.CustomizeHub

                    JalraViaSuccessState.NeedsRoomsWhenHubConfirmed,
                    JalraViaSuccessState.NeedsRooms,
                        -> return@async JalraViaSuccessEffect.AddRooms

                    JalraViaSuccessState.HomeReadyWhenHubConfirmed,
                    JalraViaSuccessState.HomeReady,
                        -> {
                        hubConnection.setFeatureEnabled(true)
                        // The home that follows reads the hub repository, whose start found no hub yet: it connects the new one.
                        homeRepository.scope.launch(block = app.devices5.ConnectFirstHub(homeRepository, null))
                    }
                }
                // syncAll yields a Result, so a failure is logged instead of thrown, and Continue
                // is still emitted.
                legacyRepository.syncAll().exceptionOrNull()?.let { ex ->
                    Log2.e(ex, "Unable to connect with legacy")
                }
                JalraViaSuccessEffect.Continue
            }
            // Joining the delay before awaiting the result sets the timing. For example, a next
            // step taking 0.5 s delivers at 2 s, while one taking 3 s delivers at 3 s.
            delayJob.join()
            val result = nextStepJob.await()
            // This runs once per view model instance, from init, so the screen receives a single
            // effect.
            sendEvent(result)
        }
    }
}
