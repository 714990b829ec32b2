// The library-copy lines of LocationUpdateListener.onLocationResult (LocationUpdateListener.kt), kept for
// reference, not compiled: Play services' FusedLocationProviderClient.removeLocationUpdates inlined over its internals
// (GoogleApi's listener unregistration, shrunk executor and continuation); the app's method calls the public client.
package app.util

import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ListenerHolders
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.LocationCallback

private class LocationUpdateListenerLibraryCopies {
    fun onLocationResult(locationClient: Lazy<M5.a_2>) {
        val client: GoogleApi<*> = locationClient.value
        val listenerType = LocationCallback::class.java.simpleName
        Preconditions.checkNotEmpty(listenerType, "Listener type must not be empty")
        client.doUnregisterEventListener(ListenerHolders.createListenerKey(this, listenerType), 2418)
            .f(K.a_2.Y, s7.c_2.X)
    }
}
