// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve. The recovered code names the library's internals under the package
// threadnetwork. This is its parcel helper for the IThreadNetworkService calls.
package threadnetwork

import android.os.IBinder
import android.os.Parcel

object ThreadParcels {

    /**
     * Writes the callback's binder, or a null binder for a null callback.
     */
    @JvmStatic
    fun writeBinder(parcel: Parcel, callback: IBinder?) {
        parcel.writeStrongBinder(callback)
    }
}
