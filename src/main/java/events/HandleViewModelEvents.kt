package events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.state.ChannelStateViewModel

/**
 * Collects [viewModel]'s one-off events while this composable is in the composition and hands each
 * one to [onEvent] (the fragments navigate with it). Each event reaches one collector.
 */
@Composable
fun <E> HandleViewModelEvents(viewModel: ChannelStateViewModel<*, out E>, onEvent: (E) -> Unit) {
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event -> onEvent(event) }
    }
}
