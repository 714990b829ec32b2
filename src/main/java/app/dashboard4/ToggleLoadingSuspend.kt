@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard4

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableIntState
import app.ui.compose5.ScheduleHelpers
import x0.B_2
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

/** Scrolls the pager to [index]; [loading] is false while the scroll runs. */
class ToggleLoadingSuspend(
    val index: Int,
    val source: PagerState,
    val loading: MutableState<Boolean>,
    val pageState: MutableIntState,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var condition = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        ToggleLoadingSuspend(index, source, loading, pageState, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as ToggleLoadingSuspend).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = condition
        val loading = this.loading
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ScheduleHelpers.throwOnFailure(result)
        } else {
            ScheduleHelpers.throwOnFailure(result)
            // loading goes false and pageState takes the target index before the scroll starts, so
            // the page state already shows the target while the animation runs. loading becomes
            // true again only after the scroll returns, directly or on resume.
            loading.value = false
            val pageState = this.pageState
            val pageIndex = index
            pageState.h(pageIndex)
            condition = 1
            if (B_2.g(source, pageIndex, null, this, 6) === suspended) {
                return suspended
            }
        }
        loading.value = true
        return Unit
    }
}
