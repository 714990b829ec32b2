package polling

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * A poll as a channelFlow block (FragmentActionRunner kind 28): every [interval] it sends [source]'s next
 * value, until the collector stops (the continuation slot is the compiled lambda's, unused).
 */
class PollingTask(
    private val interval: Duration,
    private val source: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        while (true) {
            scope.send(source.first())
            delay(interval)
        }
    }
}
