/*
 * Suspend lambda, run inside a CoroutineScope, that collects source.updates.flow and writes each
 * emitted value into the ProduceStateScope's value, publishing it as Compose state. Label 0 starts
 * the collect with this object as the continuation and returns COROUTINE_SUSPENDED if the collect
 * suspends. Label 1 runs on resumption and only rethrows a failure. FlowDispatchJob uses it as the
 * block for withContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.runtime.ProduceStateScope
import androidx.navigation.NavHostController
import app.ui.compose5.ScheduleHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorJob(
    private val source: NavHostController,
    private val sink: ProduceStateScope<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Set to 1 before the collect starts, so resuming never starts a second collect.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        FlowCollectorJob(source, sink, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as FlowCollectorJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ScheduleHelpers.throwIfFailure(value)
                val flowSource = source
                // Each emission overwrites the state, so only the latest value is kept.
                val collectAction = FlowCollector<Any?> { sink.value = it }
                label = 1
                // Runs the suspending collect with this block as its continuation.
                if (suspend { flowSource.updates.flow.collect(collectAction) }
                        .startCoroutineUninterceptedOrReturn(this) === suspended
                ) return suspended
            }
            1 -> ScheduleHelpers.throwIfFailure(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
