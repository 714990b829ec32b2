/*
 * Resolves a held coordinate pair through LocationViewModel.resolveLocation as a coroutine with
 * one suspension point. invoke copies the lambda through create, keeping coordinates and
 * viewModel, and starts the copy with a successful Unit result. invokeSuspend then moves the stage
 * field from 0 to 1 around that single call and ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.ui

import app.ui.compose5.ScheduleHelpers
import app.ui.compose5.isValidCoordinates
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CoordinatesSaveCoroutine(
    val coordinates: CoordinatesDTO?,
    val viewModel: LocationViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before the first run and 1 once resolveLocation has been called; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CoordinatesSaveCoroutine(
            coordinates,
            viewModel,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as CoordinatesSaveCoroutine).invokeSuspend(Result.success(Unit))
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
            val dto = coordinates
            // When isValidCoordinates rejects the DTO, nothing is resolved and the coroutine
            // finishes at once with Unit.
            if (isValidCoordinates(dto)) {
                val latitude = dto!!.latitude!!
                val longitude = dto.longitude!!
                // Set before the call so that a resume after suspension enters the stage-1 branch,
                // which only checks the result and returns Unit.
                stage = 1
                if (LocationViewModel.resolveLocation(viewModel, latitude, longitude, this)
                    === suspended
                ) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
