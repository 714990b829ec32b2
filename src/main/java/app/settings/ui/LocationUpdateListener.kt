/*
 * Takes a location fix and launches CoordinatesSubmitCoroutine with its latitude and longitude on
 * the IO dispatcher in the location view model's scope. Both mode branches run the same steps, so
 * the mode does not change the result.
 */
package app.settings.ui

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.LocationSettingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationUpdateListener(
    private val fragment: LocationSettingFragment,
    private val mode: Int,
) : Function1<Location, Unit> {
    override fun invoke(location: Location) {
        if (mode == 0) {
            val locationViewModel = fragment.locationViewModel
            val latitude = location.latitude
            val longitude = location.longitude
            // invoke returns as soon as the job is launched and does not wait for the submission.
            // Because the job belongs to viewModelScope, clearing the view model cancels it. The
            // coordinates are read on the calling thread before the launch.
            locationViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = CoordinatesSubmitCoroutine(
                    locationViewModel,
                    latitude,
                    longitude,
                    null,
                ) as suspend CoroutineScope.() -> Unit,
            )
        } else {
            val locationViewModel = fragment.locationViewModel
            val latitude = location.latitude
            val longitude = location.longitude
            locationViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = CoordinatesSubmitCoroutine(
                    locationViewModel,
                    latitude,
                    longitude,
                    null,
                ) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}
