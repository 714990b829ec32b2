package app.ui.compose5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle observer [ObserveState] registers on [lifecycle]: it hands each lifecycle event to
 * [onEvent], which [BindLifecycleObserver] sets before adding it (adding replays the events up to
 * the current state).
 */
class LifecycleEventForwarder(val lifecycle: Lifecycle) : LifecycleEventObserver {
    var onEvent: (Any?) -> Unit = {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent(event)
    }
}
