package events

import androidx.compose.runtime.Composable
import app.base.BaseViewModel

/**
 * Collects this view model's one-off events while the screen is in the composition and hands each one to
 * [onEvent] (the device scene fragment closes on the picker's events).
 */
@Composable
fun <E> BaseViewModel<*, E>.LifecycleEvent(onEvent: (E) -> Unit) = collectEvents(events, onEvent)
