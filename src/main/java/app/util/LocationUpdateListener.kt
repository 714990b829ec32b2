package app.util

import app.core.LocationSetupBinding
import com.google.android.gms.location.LocationResult
import timber.log.Timber

/**
 * Unregisters itself on the first location result and passes the latest location to the host.
 */
class LocationUpdateListener(
    val locationClient: Lazy<M5.a_2>,
    val host: LocationSetupBinding
) : U5.b_2() {
    override fun a(result: LocationResult) {
        Timber.a("Result from location update. Sending to hub")

        // Unregister this callback from the location client
        val client: r5.f_2 = locationClient.value
        val listenerType = U5.b_2::class.java.simpleName
        t5.A_2.g(listenerType, "Listener type must not be empty")
        // Removal is requested before the result is handled, so this listener acts on one result
        // only.
        client.b(s5.j(this, listenerType), 2418)
            .f(K.a_2.Y, s7.c_2.X)

        val location =
            result.A.lastOrNull()

        if (location != null) {
            host.settingsStore?.invoke(location)
        }
    }
}
