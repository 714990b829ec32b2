package events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/**
 * Collects [events] (a view model's one-off events) while this composable is in the composition
 * and hands each one to [onEvent].
 */
@Composable
fun <E> collectEvents(events: Flow<E>, onEvent: (E) -> Unit) {
    LaunchedEffect(events) {
        events.collect { event -> onEvent(event) }
    }
}
