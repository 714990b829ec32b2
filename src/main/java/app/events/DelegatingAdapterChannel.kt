package app.events

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * An event channel by kind (the home view model takes one and builds its own of kind 1): each
 * event sent is received once, in the order sent.
 */
class DelegatingAdapterChannel(val kind: Int) {

    private val channel = Channel<Any>(Channel.UNLIMITED)

    /** The events, each delivered to one collector. */
    val events: Flow<Any> = channel.receiveAsFlow()

    fun send(event: Any) {
        channel.trySend(event)
    }
}
