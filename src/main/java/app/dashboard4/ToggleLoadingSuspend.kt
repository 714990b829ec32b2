/*
 * Runs a resumable coroutine body that moves the pager to a target page. It sets the loading flag
 * to false, records the target in the int state at once, and starts the animated scroll with
 * itself as the continuation. When the scroll returns, it sets loading back to true. condition
 * carries the step across the suspension, so each launch needs the fresh instance that create
 * builds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.dashboard4

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableIntState
import app.ui.compose5.ScheduleHelpers
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

/** Scrolls the pager to [index]; [loading] is false while the scroll runs. */
class ToggleLoadingSuspend(
    val index: Int,
    val source: PagerState,
    val loading: MutableState<Boolean>,
    val pageState: MutableIntState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var condition = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ToggleLoadingSuspend(index, source, loading, pageState, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ToggleLoadingSuspend).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = condition
        val loading = this.loading
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            loading.value = false
            val pageState = this.pageState
            val pageIndex = index
            // The int state holds the target before the animation starts, so readers see 2 at once
            // while the pager is still moving from 0 to 2.
            pageState.intValue = pageIndex
            condition = 1
            if (suspend { source.animateScrollToPage(pageIndex) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        // This runs only when the scroll completes normally. If the scroll fails or is cancelled,
        // getOrThrow rethrows on resume and loading stays false.
        loading.value = true
        return Unit
    }
}
