package app.settings.ui

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.device.flow.LocationHelper
import app.device.flow.RoomItemsSource
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Constructor arguments are re-exposed as public properties so the extension functions in this
 * package can reach them.
 */
class LocationViewModel(
    hubUseCase: DeviceStateSender,
    locationUseCase: LocationHelper,
    geoUseCase: DeviceStateController,
    userUseCase: DeviceSettingsUseCase,
    profileUseCase: RoomItemsSource
) : ViewModel() {
    val hubUseCase = hubUseCase
    val locationUseCase = locationUseCase
    val geoUseCase = geoUseCase
    val userUseCase = userUseCase
    val profileUseCase = profileUseCase

    // State
    private val locationState = MutableStateFlow(LocationViewModelUiState())
    /**
     * Read-only view; only this class updates the UI state.
     */
    val locationStateFlow: StateFlow<LocationViewModelUiState> = locationState

    /** The screen state itself, for the handlers that update it in place (compare and set). */
    val uiStateFlow: MutableStateFlow<LocationViewModelUiState> get() = locationState

    /**
     * Holds the resolved place name; null means the location was cleared.
     */
    val locationResult = MutableLiveData<String?>()


    /**
     * Hub observation lives as long as the view model and is cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            (ObserveHubStateLambda(this@LocationViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /**
     * Writes the same name to both the LiveData and the state flow; setting LiveData.value
     * requires the main thread.
     */
    suspend fun resolveLocation(lat: Double, lon: Double) {
        val placeName = locationUseCase.fetchPlaceName(lat, lon)
        locationResult.value = placeName

        locationState.update { state ->
            state.copy(regionName = placeName)
        }
    }

    /**
     * Stores the location's coordinates on the hub, as the location screen submits them; a null
     * location (the confirm-disable dialog's Done, ActionRunner kind 15 in its compiled form) sends the
     * out-of-range pair that marks "no location" ([sendNullCoordinates]).
     */
    fun setLocation(location: Location?) {
        if (location == null) return sendNullCoordinates()
        viewModelScope.launch(
            Dispatchers.IO,
            block = CoordinatesSubmitCoroutine(this, location.latitude, location.longitude, null)
                as suspend CoroutineScope.() -> Unit,
        )
    }

    companion object {
        /**
         * [resolveLocation] in its compiled form, the one this package's lowered coroutines and
         * their continuation call: the view model, the coordinates and the caller's continuation.
         * Returns COROUTINE_SUSPENDED while the place lookup is suspended; the caller is resumed
         * through [continuation] when it ends.
         */
        @JvmStatic
        fun resolveLocation(
            viewModel: LocationViewModel,
            lat: Double,
            lon: Double,
            continuation: Continuation<Any?>,
        ): Any? = suspend { viewModel.resolveLocation(lat, lon) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
