/*
 * Starts work on the repository's profileState flow as a coroutine with one suspension point.
 * invoke copies the lambda through create and starts the copy with a successful Unit result. On
 * the first run, invokeSuspend hands the flow, a new StateFlowHolder and itself as continuation to
 * si.B0_2.k, and returns COROUTINE_SUSPENDED when that call reports suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.ui

import app.ui.compose5.ScheduleHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    val viewModel: LocationViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before the first run and 1 after the handoff. A resume in stage 1 only checks the result
     * and returns Unit; any other value throws.
     */
    var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlowCollectCoroutine(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as FlowCollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (stage != 0) {
            if (stage != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ScheduleHelpers.throwIfFailure(result)
        } else {
            ScheduleHelpers.throwIfFailure(result)
            val flow = viewModel.profileUseCase.repository.profileState
            // A fresh StateFlowHolder is built on each run, from the view model and a null second
            // argument.
            val collector = StateFlowHolder(viewModel, null)
            stage = 1
            if (si.B0_2.k(flow, collector, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
