/*
 * Stores a latitude and longitude through viewModel.geoUseCase.storeCoordinates as a coroutine
 * with one suspension point. invoke copies the lambda through create, keeping the view model and
 * both values, and starts the copy with a successful Unit result. The stage field records whether
 * storeCoordinates has already been called, and a resume in stage 1 only checks the result and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.ui

import app.rooms.ui.ActionHandler
import app.callbacks.SharedCallback
import app.ui.compose5.ScheduleHelpers
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CoordinatesSubmitCoroutine(
    val viewModel: LocationViewModel,
    val latitude: Double?,
    val longitude: Double?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lat = latitude
        val lon = longitude
        return CoordinatesSubmitCoroutine(
            viewModel,
            lat,
            lon,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as CoordinatesSubmitCoroutine).invokeSuspend(Result.success(Unit))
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
            val d = latitude
            val d1 = longitude
            // The pair is used as given, nulls included, both for the CoordinatesDTO and for the
            // ActionHandler built over the view model.
            val dto = CoordinatesDTO(d, d1)
            val handler = ActionHandler(viewModel, d, d1, 13)
            stage = 1
            // This coroutine is passed as the continuation, so a COROUTINE_SUSPENDED reply goes
            // straight up to the caller and the later resume re-enters invokeSuspend with stage 1.
            if (viewModel.geoUseCase.storeCoordinates(
                    dto,
                    SharedCallback(27),
                    handler,
                    this
                ) === suspended
            ) {
                return suspended
            }
        }
        return Unit
    }
}
