package app.shortcuts

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest for a handler compiled as a suspend lambda class (invoke(value, continuation), as the Java
 * ShortcutSnapshotHandler is): each value goes to it with the collecting coroutine's continuation.
 */
internal suspend fun <T> Flow<T>.collectLatest(action: Function2<Any?, Continuation<*>?, Any?>) =
    collectLatest { value -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(value, continuation) } }

/**
 * combine of four flows with a transform compiled as a suspend lambda class (invoke(a, b, c, d, continuation), as
 * the Java ShortcutListZip is): each set of latest values goes to it with the combining coroutine's continuation.
 */
internal fun <T1, T2, T3, T4> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    transform: Function5<Any?, Any?, Any?, Any?, Continuation<*>?, Any?>,
): Flow<Any?> = kotlinx.coroutines.flow.combine(flow, flow2, flow3, flow4) { a, b, c, d ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform.invoke(a, b, c, d, continuation) }
}
