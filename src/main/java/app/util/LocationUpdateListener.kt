package app.util

import app.core.LocationSetupBinding
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ListenerHolders
import com.google.android.gms.common.internal.Preconditions
import timber.log.Timber

/**
 * Unregisters itself on the first location result and passes the latest location to the host.
 */
class LocationUpdateListener(
    val locationClient: Lazy<FusedLocationProviderClient>,
    val host: LocationSetupBinding
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        Timber.d("Result from location update. Sending to hub")

        // Unregister this callback from the location client
        // Removal is requested before the result is handled, so this listener acts on one result
        // only.
        locationClient.value.removeLocationUpdates(this)

        val location =
            result.locations.lastOrNull()

        if (location != null) {
            host.settingsStore?.invoke(location)
        }
    }
}
