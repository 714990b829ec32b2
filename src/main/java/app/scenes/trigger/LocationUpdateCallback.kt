/*
 * Handles a location update by stopping further updates for this callback and passing the newest
 * fix to LocationFetchCoroutine on the IO dispatcher.
 */
package app.scenes.trigger

import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.launch
import logging.Log2
import kotlinx.coroutines.Dispatchers

class LocationUpdateCallback(private val viewModel: SunsetTriggerViewModel) :
    LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        Log2.info("Result from location update. Sending to hub")

        // Unregistering first makes this a one-shot listener.
        viewModel.locationProviderClient.removeLocationUpdates(this)

        val lastFetchedLocation = result.locations.lastOrNull()

        if (lastFetchedLocation != null) {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = { LocationFetchCoroutine(
                    viewModel,
                    lastFetchedLocation
                ).run() }
            )
        }
    }
}
