package app.settings.ui

import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The confirm-disable dialog's job (ActionRunner kind 15) in its compiled lambda form: the body of
 * [sendNullCoordinates] — the out-of-range pair 91 / 181 marks "no location" on the hub, and a
 * stored pair resets the local location ([deviceResetCoroutine]).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SendDefaultCoordinates(viewModel: LocationViewModel, completion: Continuation<Any?>?): suspend CoroutineScope.() -> Unit = {
    viewModel.userUseCase.storeCoordinates(CoordinatesDTO(91.0, 181.0), {}) { viewModel.deviceResetCoroutine() }
}
