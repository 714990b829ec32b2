package si

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The flow functions the shrinker merged into one statics class (si.B0_2 = kotlinx.coroutines.flow's
 * FlowKt), under the shrunk names the files call them by; each forwards to the library function.
 * Kotlin can't alias a file facade, so the names stand on this object (static for the Java callers).
 */
object B0_2 {
    /**
     * receiveAsFlow(channel) (ChannelsKt, merged here): the channel's elements as a flow, each received by one collector
     * (app.state.ChannelViewModel builds its events' flow so).
     */
    @JvmStatic
    fun <T> z(channel: kotlinx.coroutines.channels.ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** MutableStateFlow([value]) (StateFlowKt.MutableStateFlow). */
    @JvmStatic
    fun <T> c(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

    /** distinctUntilChanged(flow) (FlowKt): a value equal to the previous one is dropped (the Control anywhere flag). */
    @JvmStatic
    fun <T> p(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * distinctUntilChangedBy(flow, keySelector) (FlowKt, the name after p = distinctUntilChanged): a value whose key
     * equals the previous value's key is dropped (DeviceEditViewModel.saveChanges' name-and-icon feeds).
     */
    @JvmStatic
    fun <T, K> q(flow: Flow<T>, keySelector: (T) -> K): Flow<T> = flow.distinctUntilChangedBy(keySelector)

    /**
     * collectLatest(flow, action) for an action compiled as a suspend lambda class (invoke(value,
     * continuation)): each value goes to it with the collecting coroutine's continuation, and a
     * newer value cancels the unfinished one.
     */
    @JvmStatic
    suspend fun k(flow: Flow<*>, action: Function2<Any?, Any?, Any?>) {
        flow.collectLatest { value ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(value, continuation) }
        }
    }

    /**
     * The same in its compiled call form, as the lowered coroutines of the settings screens call it
     * (their own continuation last): COROUTINE_SUSPENDED while the collection runs, else Unit.
     */
    @JvmStatic
    @JvmName("kFrom")
    fun k(flow: Flow<*>, action: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { k(flow, action) }).startCoroutineUninterceptedOrReturn(
            continuation as kotlin.coroutines.Continuation<Unit>,
        )
    }

    /**
     * flatMapLatest(flow, transform) (FlowKt; its result is the library's internal transform-latest flow): each value
     * is mapped to a flow whose values are passed on, and a newer value cancels the flow of the last (the Control
     * anywhere enable job, DeviceFlowCollector).
     */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T, R> E(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)
}
