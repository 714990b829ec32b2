/*
 * Producer block for produceState that collects the navigation controller's updates flow only
 * while the owner's lifecycle is at least at state. create stores the ProduceStateScope argument
 * in value. invokeSuspend then gives a FlowDispatchJob to repeatOnLifecycle, which starts it each
 * time the lifecycle reaches state and cancels it when the lifecycle drops below. The coroutine
 * ends with Unit once repeatOnLifecycle returns, which happens when the lifecycle is destroyed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import app.ui.compose5.ScheduleHelpers
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class LifecycleFlowJob(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectContext: CoroutineContext,
    private val flow: NavHostController,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ProduceStateScope<Any?>, Continuation<Any?>, Any?> {
    private var label = 0
    /**
     * Holds the ProduceStateScope passed to invoke; it is read only at label 0.
     */
    private var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        LifecycleFlowJob(owner, state, collectContext, flow, completion as Continuation<Any?>).also {
            it.value = value
        }

    override fun invoke(p1: ProduceStateScope<Any?>, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as LifecycleFlowJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ScheduleHelpers.throwIfFailure(result)
                val sink = this.value as ProduceStateScope<Any?>
                val lifecycle = owner.lifecycle
                // One dispatch block is built per run and handed to repeatOnLifecycle for every
                // restart.
                val collector = FlowDispatchJob(collectContext, flow, sink, null)
                label = 1
                // label is set to 1 first, so the resumption after repeatOnLifecycle only checks
                // for failure.
                if (suspend { lifecycle.repeatOnLifecycle(state, collector as suspend CoroutineScope.() -> Unit) }
                        .startCoroutineUninterceptedOrReturn(this) === suspended
                ) return suspended
            }
            1 -> ScheduleHelpers.throwIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
