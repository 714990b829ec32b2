/*
 * Resolves a latitude and longitude through LocationViewModel.resolveLocation as a coroutine with
 * one suspension point. invoke copies the lambda through create with the same view model and
 * values, and starts the copy with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.ui

import app.ui.compose5.ScheduleHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class LocationUpdateCoroutine(
    val viewModel: LocationViewModel,
    val latitude: Double?,
    val longitude: Double?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lat = latitude
        val lon = longitude
        return LocationUpdateCoroutine(viewModel, lat, lon, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as LocationUpdateCoroutine).invokeSuspend(Result.success(Unit))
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
            // No validity check runs here, unlike CoordinatesSaveCoroutine: a null value throws
            // NullPointerException before stage changes.
            val doubleValue = latitude!!
            val doubleValue1 = longitude!!
            // Set before the call; if resolveLocation suspends, the later resume takes the stage-1
            // branch and returns Unit.
            stage = 1
            if (LocationViewModel.resolveLocation(viewModel, doubleValue, doubleValue1, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
