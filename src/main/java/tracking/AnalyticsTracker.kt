package tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.state.ChannelStateViewModel

/**
 * Hands each one-off event of [viewModel] (its eventFlow) to [onEvent] while the calling screen is
 * composed; the privacy statement options screen gets the intents it starts this way.
 */
@Composable
fun <E> AnalyticsTracker(viewModel: ChannelStateViewModel<*, *>, onEvent: (E) -> Unit) {
    val handler by rememberUpdatedState(onEvent)
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            @Suppress("UNCHECKED_CAST")
            handler(event as E)
        }
    }
}
