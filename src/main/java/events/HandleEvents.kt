package events

import androidx.compose.runtime.Composable
import app.state.ChannelStateViewModel

/** [HandleViewModelEvents] under the name the start options screen calls it by: each one-off event goes to [onEvent]. */
@Composable
fun <E> HandleEvents(viewModel: ChannelStateViewModel<*, out E>, onEvent: (E) -> Unit) = HandleViewModelEvents(viewModel, onEvent)
