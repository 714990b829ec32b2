@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A screen's link to its view model in the form the hand-lowered Java destinations call it (NavRouteContent,
 * energy4.RouteScreens, dashboard.ScreenContent): the view model's screen state as Compose state, and its one-off
 * events handed to the screen's handler while the screen is shown. It serves the app's view-model bases: the typed
 * app.base.BaseViewModel, the untyped mvi.BaseViewModel, ChannelStateViewModel and ChannelViewModel, and the device
 * group selections (GroupSelectionViewModel: its selection state and its effects).
 * events.ViewModelEffects and ui.effects.ViewModelEffects are the same calls under the packages other screens import.
 */
open class ViewModelEffects {
    companion object {
        /** The view model's screen state; the screen recomposes when it changes. */
        @JvmStatic
        fun collectState(viewModel: Any, composer: Composer): MutableState<Any?> =
            invokeComposableForResult(composer) {
                val flow = stateOf(viewModel)
                val state = remember(flow) { mutableStateOf<Any?>(flow.value) }
                LaunchedEffect(flow) { flow.collect { state.value = it } }
                state
            }

        /** Hands each event [viewModel] sends to [onEvent] while the screen is shown. */
        @JvmStatic
        fun collectEvents(viewModel: Any, onEvent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
            invokeComposable(composer) {
                LaunchedEffect(viewModel, onEvent) { eventsOf(viewModel).collect { onEvent(it) } }
            }

        /** [collectEvents] under the name the energy and onboarding destinations call. */
        @JvmStatic
        fun observeEvents(viewModel: Any, onEvent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
            collectEvents(viewModel, onEvent, composer, changed)

        /** [collectEvents] under the name the dashboard destinations call. */
        @JvmStatic
        fun bindEvents(viewModel: Any, onEvent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
            collectEvents(viewModel, onEvent, composer, changed)

        /** [collectEvents] for a view model whose events are effects (the finish step). */
        @JvmStatic
        fun collectEffects(viewModel: Any, onEvent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
            collectEvents(viewModel, onEvent, composer, changed)

        @Suppress("UNCHECKED_CAST")
        private fun stateOf(viewModel: Any): StateFlow<Any?> = when (viewModel) {
            is app.base.BaseViewModel<*, *> -> viewModel.state as StateFlow<Any?>
            is mvi.BaseViewModel -> viewModel.stateFlow()
            is app.state.UpdatableViewModel<*> -> viewModel.mutableState as StateFlow<Any?>
            is app.dashboard.sensor.GroupSelectionViewModel -> viewModel.getStateFlow() as StateFlow<Any?>
            else -> throw IllegalArgumentException("${viewModel.javaClass.name} has no screen state")
        }

        @Suppress("UNCHECKED_CAST")
        private fun eventsOf(viewModel: Any): Flow<Any?> = when (viewModel) {
            is app.base.BaseViewModel<*, *> -> viewModel.events
            is mvi.BaseViewModel -> viewModel.events
            is app.state.ChannelStateViewModel<*, *> -> viewModel.eventFlow
            is app.state.ChannelViewModel -> (viewModel.events as ReceiveChannel<Any?>).receiveAsFlow()
            is app.dashboard.sensor.GroupSelectionViewModel -> viewModel.effects
            else -> throw IllegalArgumentException("${viewModel.javaClass.name} sends no events")
        }
    }
}
