package app.scenes.trigger

import android.location.Location
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.device.model.AppConfigurator
import app.device.model.Coordinates
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The sunset trigger's location sharing (SunsetTriggerToggleHandler) under the names it uses.
 */

/**
 * The sunset trigger screen's state reducers (kind 2: the location is asked for, kind 3: the
 * request moves on to saving) under the name the toggle handler gives them.
 */
typealias StateUpdateLambda = UpdateStateReducer

/** The id of the trigger being edited (saved state; null for a new trigger), as CurrentItemFilter reads it. */
val SunsetTriggerViewModel.currentId: StateFlow<String?> get() = uiStateFlow

/**
 * Takes the phone's last known location once sharing is switched on: a location is stored on the
 * hub as its coordinates (LocationFetchCoroutine); without one (the lookup may succeed with none)
 * one fresh fix is asked for, which LocationUpdateCallback stores the same way.
 */
class LocationCallbackHandler(private val viewModel: SunsetTriggerViewModel) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) { LocationFetchCoroutine(viewModel, location).run() }
        } else {
            val request = LocationRequest.create()
            request.setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            request.setNumUpdates(1)
            viewModel.locationProviderClient.requestLocationUpdates(request, LocationUpdateCallback(viewModel), Looper.getMainLooper())
        }
    }
}

/**
 * The last-location lookup's success listener in the (kind, view model, handler) form the toggle
 * handler builds: kind 26 hands the location found (or null) to [handler].
 */
@Suppress("UNUSED_PARAMETER")
fun ActionDispatcher(kind: Int, viewModel: SunsetTriggerViewModel, handler: LocationCallbackHandler): (Location?) -> Unit {
    require(kind == 26) { "No location listener of kind $kind" }
    return { location -> handler(location) }
}

/**
 * The hub's source the location check reads (CheckLocationStateJob: analytics.hubRepository.hubFlow):
 * the view model's devices repository, which the graph hands in as the hub's DeviceRepository.
 * The view model has no other hub source.
 */
internal val SunsetTriggerViewModel.analytics: DevicesRepository get() = devicesRepository

/** The hub's device repository behind the devices-repository interface (it keeps the hub's DTO). */
internal val DevicesRepository.hubRepository: DeviceRepository get() = this as DeviceRepository

/** Where the hub is, when it has a valid location stored (the hub's coordinates attribute); else null. */
internal val LegacyHubDTO.coordinates: AppConfigurator?
    get() = attributes.coordinates
        ?.takeIf { it.latitude != CoordinatesDTO.INVALID_LATITUDE && it.longitude != CoordinatesDTO.INVALID_LONGITUDE }
        ?.let { Coordinates(it.latitude, it.longitude) }

/** Queues an edit of the scene being edited (the repository's dispatch), as the screen's reset names it. */
internal fun repository.EditScenesRepository.enqueue(update: (scene.DataState) -> Any?) = dispatch(update)

/** The edited scene as it changes (observeScenes), as the sunrise list collector names it. */
internal fun app.continuations.EditScenesFlowProvider.flow() = observeScenes()
