package app.util

import app.core.LocationSetupBinding
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ListenerHolders
import com.google.android.gms.common.internal.Preconditions
import timber.log.Timber

/**
 * Unregisters itself on the first location result and passes the latest location to the host.
 */
class LocationUpdateListener(
    val locationClient: Lazy<M5.a_2>,
    val host: LocationSetupBinding
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        Timber.a("Result from location update. Sending to hub")

        // Unregister this callback from the location client
        val client: GoogleApi<*> = locationClient.value
        val listenerType = LocationCallback::class.java.simpleName
        Preconditions.checkNotEmpty(listenerType, "Listener type must not be empty")
        // Removal is requested before the result is handled, so this listener acts on one result
        // only.
        client.doUnregisterEventListener(ListenerHolders.createListenerKey(this, listenerType), 2418)
            .f(K.a_2.Y, s7.c_2.X)

        val location =
            result.locations.lastOrNull()

        if (location != null) {
            host.settingsStore?.invoke(location)
        }
    }
}
