package si

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * The flow functions the shrinker merged into one statics class (si.B0_2 = kotlinx.coroutines.flow's
 * FlowKt), under the shrunk names the files call them by; each forwards to the library function.
 * Kotlin can't alias a file facade, so the names stand on this object (static for the Java callers).
 */
object B0_2 {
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
}
