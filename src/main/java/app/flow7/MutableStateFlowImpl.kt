/*
 * A MutableStateFlow that stores each written value in a field and then emits it to a private
 * MutableSharedFlow with a replay of one. emit, tryEmit and compareAndSet all write through the
 * value setter, while collection, the replay cache and subscription counts come from the shared
 * flow.
 */
package app.flow7

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MutableStateFlowImpl<T>(initial: T): MutableStateFlow<T> {
    override var value: T = initial
        set(value) {
            field = value
            sharedFlow.tryEmit(value)
        }
    /**
     * With DROP_OLDEST a full buffer discards the oldest values instead of suspending, so tryEmit
     * in the setter always succeeds.
     */
    private val sharedFlow = MutableSharedFlow<T>(1, 30, BufferOverflow.DROP_OLDEST)
    override val subscriptionCount : StateFlow<Int> = sharedFlow.subscriptionCount

    override val replayCache: List<T> get() = sharedFlow.replayCache
    override suspend fun collect(collector: FlowCollector<T>) = sharedFlow.collect(collector)
    /**
     * When the value equals expect, writes update through the value setter, so collectors receive
     * it; otherwise returns false and changes nothing.
     */
    override fun compareAndSet(expect: T, update: T): Boolean {
        synchronized(this) {
            if (this.value != expect) return false
            this.value = update
        }
        return true
    }
    override suspend fun emit(value: T) { this.value = value }
    override fun resetReplayCache() = sharedFlow.resetReplayCache()
    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }
}
