/*
 * Runs, as a resumable coroutine body, one long collection: the view model's observed stateSource
 * is wrapped in FlowOperators and switched through ControlAnywhereFlowMapper with flatMapLatest,
 * so each new upstream value cancels the inner flow of the one before. The results go to a
 * ControlAnywhereStateCollector wrapped in CollectorAdapter. invoke builds a fresh instance
 * through create and starts it, and step tells a first run from a resume after collect suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.ui

import Q5.L3_2
import collectors.CollectorAdapter
import flows.FlowOperators
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Collects the mapped state source of the view model until the scope ends.
 */
class DeviceFlowCollector(
    val viewModel: ControlAnywhereViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once collect has started; any other value makes invokeSuspend
     * throw.
     */
    var step: Int = 0

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DeviceFlowCollector(viewModel, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<*>) as DeviceFlowCollector)
            .invokeSuspend(Unit)
    }

    /** The run invoke starts, with Unit as its (successful) result. */
    @JvmName("invokeSuspendUnit")
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = step
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            L3_2.d(result)
        } else {
            L3_2.d(result)
            val model = viewModel
            val source: Flow<Any?> = model.stateSource.observe()
            val flow: Flow<Any?> = FlowOperators(source, 3).flatMapLatest(ControlAnywhereFlowMapper(null, model, 1))
            val stateCollector = ControlAnywhereStateCollector(model)
            // Set before collect so that, if collect suspends, the later resume takes the label-1
            // branch instead of starting a second collection.
            step = 1
            val collected = flow.collect(CollectorAdapter(stateCollector, 11), this)
            // COROUTINE_SUSPENDED is returned only when collect suspended; any other result is
            // folded into Unit and the body finishes.
            if ((if (collected !== suspended) unit else collected) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
