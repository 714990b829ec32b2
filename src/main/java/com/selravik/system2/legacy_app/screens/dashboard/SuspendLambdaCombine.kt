package com.selravik.system2.legacy_app.screens.dashboard

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * [kotlinx.coroutines.flow.combine] for a transform compiled as a suspend lambda class
 * (SuspendLambda with invoke(a, b, continuation), as app.dashboard2.UiStateCombiner is): each pair
 * of latest values is handed to it with the combining coroutine's continuation, so it may suspend.
 */
fun <T1, T2> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    transform: Function3<Any?, Any?, Continuation<*>?, Any?>,
): Flow<Any?> = kotlinx.coroutines.flow.combine(flow, flow2) { a, b ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform.invoke(a, b, continuation) }
}
