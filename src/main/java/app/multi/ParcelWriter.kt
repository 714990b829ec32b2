package app.multi

import android.os.IBinder
import android.os.Parcel
import threadnetwork.ThreadParcels

/** Writes a callback binder into a Thread network call's parcel (scenes.util.SceneCardUtils), forwarding to ThreadParcels. */
object ParcelWriter {
    @JvmStatic
    fun write(parcel: Parcel, callback: IBinder?) = ThreadParcels.writeBinder(parcel, callback)
}
