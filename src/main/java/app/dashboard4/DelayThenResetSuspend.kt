/*
 * Runs as a resumable two-step coroutine body. On first entry it starts the pager's animated
 * scroll with itself as the continuation. On resume, or at once if the scroll never suspends, it
 * writes 0 into the int state. The condition field carries the step across the suspension, so each
 * launch needs the fresh instance that create builds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.dashboard4

import androidx.compose.runtime.MutableIntState
import app.ui.compose5.ScheduleHelpers
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Scrolls the pager back to the first page, then resets [state] to 0. */
class DelayThenResetSuspend(
    val source: PagerState,
    val state: MutableIntState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Step counter: 0 before the first call and 1 once the scroll has been started. Any other
     * value on entry throws.
     */
    var condition = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayThenResetSuspend(source, state, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DelayThenResetSuspend).invokeSuspend(Result.success(Unit))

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
            condition = 1
            if (suspend { source.animateScrollToPage(0) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        // Reached only after the scroll returned normally. A failure or cancellation delivered
        // through result is rethrown by getOrThrow above, which leaves state unchanged.
        state.intValue = 0
        return Unit
    }
}
