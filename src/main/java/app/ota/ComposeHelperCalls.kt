package app.ota

import androidx.compose.runtime.Composable
import app.scenes4.WakeUpStepViewModel
import app.state.ChannelStateViewModel

/** The lifecycle-event helpers under the facade name (ComposeHelpers) the wake-up screens call them by. */
typealias ComposeHelpers = ComposeHelperCalls

object ComposeHelperCalls {
    /** [onEvent] with each one-off event of [viewModel] while the composition's lifecycle is started. */
    @Composable
    fun onLifecycleEvent(viewModel: ChannelStateViewModel<*, *>, onEvent: (Any?) -> Unit) = viewModel.onLifecycleEvent(onEvent)

    /** The same for the wake-up time step's view model. */
    @Composable
    fun onLifecycleEvent(viewModel: WakeUpStepViewModel, onEvent: (Any?) -> Unit) = viewModel.onLifecycleEvent(onEvent)
}
