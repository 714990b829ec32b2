/*
 * Handles one device per call. When the device is non-null, its coordinates are written into the
 * view model's locationStateFlow by a compare-and-set retry loop. Only after that are they passed
 * to LocationCoordinatesTask, which goes with the view model's viewModelScope to pi.F_2.y. create
 * stores the incoming value in device on a new instance, and invoke runs that instance at once,
 * ignoring invokeSuspend's result and always returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.ui

import Q5.L3_2
import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState
import com.selravik.system2.legacy_core.model.Device
import common.CoordinatesUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Copies the coordinates of a received device into the location UI state,
 * then launches a follow-up job with them.
 */
class LocationUpdater(
    val viewModel: LocationViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the invoke argument; a null device leaves the state untouched and builds no task.
     */
    var device: Any? = null

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val updater = LocationUpdater(viewModel, completion)
        updater.device = input
        return updater
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val updater = create(input as Device?, completion as Continuation<*>) as LocationUpdater
        val unit = Unit
        updater.invokeSuspend(Result.success(unit))
        return unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        L3_2.d(result)
        val currentDevice = device as Device?
        if (currentDevice != null) {
            val coordinates: CoordinatesDTO? = currentDevice.attributes.coordinates
            val model = viewModel
            val state = model.locationStateFlow as MutableStateFlow<LocationViewModelUiState>
            // Reads the latest state and rebuilds the copy from it on every pass, repeating until
            // state.compareAndSet returns true.
            do {
                val current = state.getValue()
                val uiState = current as LocationViewModelUiState
                // False when the device has no coordinates or when CoordinatesUtils.isValid
                // rejects them. Latitude and longitude in the copy are null only in the first
                // case; rejected coordinates are still copied.
                val coordinatesValid = coordinates != null && CoordinatesUtils.isValid(coordinates)
            } while (!state.compareAndSet(
                    current,
                    LocationViewModelUiState.`copy$default`(
                        uiState,
                        false,
                        null,
                        coordinatesValid,
                        coordinates?.latitude,
                        coordinates?.longitude,
                        false,
                        34,
                        null
                    )
                )
            )
            // Reached only after compare-and-set succeeded, so the task gets the same coordinates,
            // possibly null, that the state now holds.
            pi.F_2.y(model.viewModelScope, null, null, LocationCoordinatesTask(coordinates, model, null), 3)
        }
        return Unit
    }
}
