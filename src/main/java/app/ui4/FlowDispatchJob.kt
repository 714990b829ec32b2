/*
 * Suspend block that collects source.updates.flow into the ProduceStateScope and chooses where to
 * collect from collectContext. With EmptyCoroutineContext it collects in the caller's context.
 * Otherwise it runs a FlowCollectorJob through withContext, so the collection happens in the
 * requested context. LifecycleFlowJob hands it to repeatOnLifecycle, so it can be started again
 * each time the lifecycle reaches the target state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.runtime.ProduceStateScope
import androidx.navigation.NavHostController
import app.ui.compose5.ScheduleHelpers
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class FlowDispatchJob(
    private val collectContext: CoroutineContext,
    private val source: NavHostController,
    private val sink: ProduceStateScope<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        FlowDispatchJob(collectContext, source, sink, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as FlowDispatchJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ScheduleHelpers.throwIfFailure(value)
                // The check uses equality with EmptyCoroutineContext. Any other context, even one
                // equal to the caller's, goes through withContext.
                val usesEmptyContext = collectContext == EmptyCoroutineContext
                if (usesEmptyContext) {
                    // Collect directly when no extra context was requested.
                    val collectAction = FlowCollector<Any?> { sink.value = it }
                    label = 1
                    if (suspend { source.updates.flow.collect(collectAction) }
                            .startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else {
                    // Built with a null completion. withContext calls it through its Function2
                    // invoke, and invoke uses create to make a fresh instance with a real
                    // completion.
                    val collectorJob = FlowCollectorJob(source, sink, null)
                    label = 2
                    if (suspend { withContext(collectContext, collectorJob as suspend CoroutineScope.() -> Unit) }
                            .startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                }
            }
            // Labels 1 and 2 share one resume path because both branches are finished once their
            // collect returns; only a failure needs handling.
            1, 2 -> ScheduleHelpers.throwIfFailure(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
