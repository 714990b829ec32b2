/*
 * Runs as a resumable coroutine body. It takes the deviceUpdates of the view model's repository
 * and wraps them in DeviceUpdatesFlow. That flow, a LocationUpdater bound to the same view model
 * and this continuation then go to si.B0_2.k. step tells a first run from a resume after that call
 * suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.ui

import Q5.L3_2
import data.DeviceRepositoryImpl
import devices.DeviceUpdates
import devices.DeviceUpdatesFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the device updates of the repository and hands each device to [LocationUpdater].
 */
class TemperatureFlowCollector(
    val viewModel: LocationViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var step: Int = 0

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TemperatureFlowCollector(viewModel, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<*>) as TemperatureFlowCollector)
            .invokeSuspend(Unit)
    }

    /** The run invoke starts, with Unit as its (successful) result. */
    @JvmName("invokeSuspendUnit")
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = step
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            L3_2.d(result)
        } else {
            L3_2.d(result)
            val model = viewModel
            // The cast requires the use case's repository to be a DeviceRepositoryImpl; any other
            // implementation fails here with ClassCastException.
            val deviceUpdates: DeviceUpdates = (model.deviceUseCase.repository as DeviceRepositoryImpl).deviceUpdates
            val flow = DeviceUpdatesFlow(deviceUpdates, 0)
            val updater = LocationUpdater(model, null)
            // Set before the call so that a resume enters the label-1 branch and finishes with
            // Unit instead of subscribing again.
            step = 1
            if (si.B0_2.k(flow, updater, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
