@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard4

import androidx.compose.runtime.MutableIntState
import app.ui.compose5.ScheduleHelpers
import app.pager.PagerStateLambda
import app.state.IntStateCollector
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Mirrors the pager's page changes into [state]. */
class ObserveFlowSuspend(
    val source: PagerState,
    val state: MutableIntState,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once collection has started. Any other value means a resume
     * without an invoke.
     */
    var condition = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        ObserveFlowSuspend(source, state, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as ObserveFlowSuspend).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = condition
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ScheduleHelpers.throwOnFailure(result)
        } else {
            ScheduleHelpers.throwOnFailure(result)
            // Page changes read through PagerStateLambda become a flow collected into state. If
            // collect suspends, the coroutine resumes in the step-1 branch and finishes with Unit.
            val pageFlow = K0.q_2.U(PagerStateLambda(source, 14))
            val collector = IntStateCollector(state, 23)
            condition = 1
            if (pageFlow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
