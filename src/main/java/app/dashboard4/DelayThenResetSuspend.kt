@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard4

import androidx.compose.runtime.MutableIntState
import app.ui.compose5.ScheduleHelpers
import x0.B_2
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Scrolls the pager back to the first page, then resets [state] to 0. */
class DelayThenResetSuspend(
    val source: PagerState,
    val state: MutableIntState,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var condition = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        DelayThenResetSuspend(source, state, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as DelayThenResetSuspend).invokeSuspend(Unit)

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
            // The step is set to 1 before the scroll call, so a resume after suspension skips the
            // scroll and goes straight to the reset.
            condition = 1
            if (B_2.g(source, 0, null, this, 6) === suspended) {
                return suspended
            }
        }
        // Reached on both the direct and the resumed path, so state becomes 0 only after the
        // scroll to page 0 returns.
        state.h(0)
        return Unit
    }
}
