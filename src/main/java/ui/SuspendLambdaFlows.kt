package ui

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * [collectFlow] for an action compiled as a suspend lambda class (SuspendLambda with
 * invoke(value, continuation), as the dashboard's Java collectors are): each value is handed to it
 * with the collecting coroutine's continuation, so it may suspend.
 */
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: Function2<Any?, Continuation<*>?, Any?>) {
    collectFlow(flow) { value ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(value, continuation) }
    }
}
