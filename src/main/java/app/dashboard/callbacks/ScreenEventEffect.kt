package app.dashboard.callbacks

import androidx.compose.runtime.Composable
import app.state.ChannelStateViewModel
import events.HandleViewModelEvents

/**
 * The fragments' form of [HandleViewModelEvents]: hands each one-off event of [viewModel] to
 * [onEvent] while the screen is shown.
 */
@Composable
fun <E> ScreenEventHandler(viewModel: ChannelStateViewModel<*, out E>, onEvent: (E) -> Unit) {
    HandleViewModelEvents(viewModel, onEvent)
}
