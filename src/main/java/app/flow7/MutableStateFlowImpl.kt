package app.flow7

import java.io.Serializable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MutableStateFlowImpl(initial: Serializable?): MutableStateFlow<Any?> {
    /**
     * The initializer skips the setter, so the initial value is never sent to collectors.
     */
    override var value: Any? = initial
        set(value) {
            field = value
            sharedFlow.tryEmit(value)
        }
    /**
     * Replay of one plus a buffer of thirty, dropping the oldest, so tryEmit never suspends or
     * fails.
     */
    private val sharedFlow = MutableSharedFlow<Any?>(1, 30, BufferOverflow.DROP_OLDEST)
    override val subscriptionCount : StateFlow<Int> = sharedFlow.subscriptionCount

    override val replayCache: List<Any?> = sharedFlow.replayCache
    override suspend fun collect(collector: FlowCollector<Any?>) = sharedFlow.collect(collector)
    /**
     * Writes update through the value setter, so collectors receive it.
     */
    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        this.value = update
        return true
    }
    override suspend fun emit(value: Any?) { this.value = value }
    override fun resetReplayCache() = sharedFlow.resetReplayCache()
    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }
}
