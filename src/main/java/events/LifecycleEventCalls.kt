package events

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import app.ota.onLifecycleEvent as observeLifecycleEvents
import app.state.ChannelStateViewModel

// The view models' lifecycle-event observation (app.ota's onLifecycleEvent) under the package the
// scene fragments import it from: both of its forms, forwarded.

@Composable
fun ChannelStateViewModel<*, *>.onLifecycleEvent(onEvent: (Any?) -> Unit) = observeLifecycleEvents(onEvent)

@Composable
fun <S> ChannelStateViewModel<S, *>.onLifecycleEvent(onEvent: (S, Lifecycle.Event) -> Unit) = observeLifecycleEvents(onEvent)
