/*
 * Runs a resumable coroutine body that turns the pager's current page into a snapshot flow and
 * collects it, copying each emitted page index into the int state. Collection is started with this
 * object as its continuation, so the body suspends once and is later resumed through invokeSuspend
 * with condition set to 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.dashboard4

import androidx.compose.runtime.MutableIntState
import app.ui.compose5.ScheduleHelpers
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Mirrors the pager's page changes into [state]. */
class ObserveFlowSuspend(
    val source: PagerState,
    val state: MutableIntState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var condition = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ObserveFlowSuspend(source, state, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ObserveFlowSuspend).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = condition
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // snapshotFlow re-reads currentPage after snapshot changes and emits only when the
            // value differs from the last emission. A move from page 0 to 1 therefore writes 1
            // once, not once per frame.
            val pageFlow = snapshotFlow { source.currentPage }
            val collector = FlowCollector<Int> { state.intValue = it }
            condition = 1
            if (suspend { pageFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        // Collecting a snapshot flow never completes on its own, so this return is reached only if
        // collect returns. Cancellation arrives as a failed result and is rethrown by getOrThrow
        // above.
        return Unit
    }
}
