package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' flow operators in the static call form StyledResourceHolder uses (forwarding to them). */
object Streams {
    /** [Flow.buffer]: capacity -1 is Channel.CONFLATED (a slow collector gets the latest value). */
    fun withBuffer(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)

    /** [Flow.flowOn]: the upstream runs in [context]. */
    fun onDispatcher(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> = flow.flowOn(context)

    /** [Flow.stateIn]: the flow shared in [scope] as a state flow starting from [initialValue]. */
    fun <T> share(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}
