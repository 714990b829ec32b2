package app.settings.ui

import app.device.flow.DeviceStateController
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stores [coordinates] as the hub's location (its "coordinates" attribute), then calls [onSuccess],
 * or [onError] with the failure (a cancellation is rethrown); in the compiled call form
 * CoordinatesSubmitCoroutine uses (the caller's continuation last; returns COROUTINE_SUSPENDED
 * while the hub call runs).
 */
internal fun DeviceStateController.storeCoordinates(
    coordinates: CoordinatesDTO,
    onError: (Any?) -> Any?,
    onSuccess: (Any?) -> Any?,
    continuation: Continuation<Any?>,
): Any? = suspend {
    val result = runCatching { devicesRepository.editDeviceOnHub(StateAttributesHelper.coordinates(coordinates)) }
    result.fold(onSuccess = { onSuccess(Unit) }, onFailure = { if (it is CancellationException) throw it; onError(it) })
    Unit
}.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The coordinates the location screen submits, where a missing coordinate goes to the hub as the
 * invalid value (CoordinatesDTO.INVALID_*), which holds no location: a cleared location.
 */
internal fun CoordinatesDTO(latitude: Double?, longitude: Double?): CoordinatesDTO =
    CoordinatesDTO(latitude ?: CoordinatesDTO.INVALID_LATITUDE, longitude ?: CoordinatesDTO.INVALID_LONGITUDE)
