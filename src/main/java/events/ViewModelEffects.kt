@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package events

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import runtime.ComposeState

/**
 * app.ui.state.ViewModelEffects under the package energy4.RouteScreens imports it from (its other static calls are
 * inherited), for the view models RouteScreens adds to those it serves: the energy home onboarding
 * (app.home5.HomeUiActions: uiState, events), the building type step (app.home.energy.OnboardingStateHolder: getState,
 * events) and the device group selection (app.dashboard.sensor.GroupSelectionViewModel: state flow, effects).
 */
class ViewModelEffects : app.ui.state.ViewModelEffects() {
    companion object {
        /** The view model's screen state in the type RouteScreens keeps it in. */
        @JvmStatic
        fun collectState(viewModel: Any, composer: Composer): ComposeState {
            val flow = ownStateOf(viewModel)
                ?: return app.ui.state.ViewModelEffects.collectState(viewModel, composer).let { state ->
                    invokeComposableForResult(composer) { remember(state) { ComposeState.of(state) } }
                }
            return invokeComposableForResult(composer) {
                val state = remember(flow) { ComposeState.of(mutableStateOf<Any?>(flow.value)) }
                LaunchedEffect(flow) { flow.collect { state.value = it } }
                state
            }
        }

        /** Hands each event [viewModel] sends to [onEvent] while the screen is shown. */
        @JvmStatic
        fun collectEvents(viewModel: Any, onEvent: Function1<Any?, Any?>, composer: Composer, changed: Int) {
            val events = ownEventsOf(viewModel)
                ?: return app.ui.state.ViewModelEffects.collectEvents(viewModel, onEvent, composer, changed)
            invokeComposable(composer) {
                LaunchedEffect(viewModel, onEvent) { events.collect { onEvent(it) } }
            }
        }

        private fun ownStateOf(viewModel: Any): StateFlow<Any?>? = when (viewModel) {
            is app.home5.HomeUiActions -> viewModel.uiState
            is app.home.energy.OnboardingStateHolder -> viewModel.getState
            is app.dashboard.sensor.GroupSelectionViewModel -> viewModel.getStateFlow()
            else -> null
        }

        private fun ownEventsOf(viewModel: Any): Flow<Any?>? = when (viewModel) {
            is app.home5.HomeViewModel -> viewModel.events
            is app.home.energy.OnboardingViewModel -> viewModel.events
            is app.dashboard.sensor.GroupSelectionViewModel -> viewModel.effects
            else -> null
        }
    }
}
