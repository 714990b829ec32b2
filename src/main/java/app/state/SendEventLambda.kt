package app.state

import kotlinx.coroutines.CoroutineScope

/**
 * Sends one event into the view model's channel; ChannelStateViewModel.sendEvent runs it in a
 * coroutine, which waits here until a collector takes the event.
 */
internal class SendEventLambda<E>(
    private val owner: ChannelStateViewModel<*, E>,
    private val event: E,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.events.send(event)
    }
}
