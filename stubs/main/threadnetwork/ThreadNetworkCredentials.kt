// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve. The recovered code names the library's public classes under the package
// app.threadnetwork. This is its credentials class: one Thread network's active operational dataset with its
// creation and update times, parcelled so it can cross the binder to the library's service. A device without
// that service never hands any back, so only the app's own values pass through here.
package app.threadnetwork

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelable

class ThreadNetworkCredentials(
    val createdAtMillis: Long,
    val activeOperationalDataset: ByteArray,
    val updatedAtMillis: Long
) : SafeParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(createdAtMillis)
        dest.writeByteArray(activeOperationalDataset)
        dest.writeLong(updatedAtMillis)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadNetworkCredentials> = object : Parcelable.Creator<ThreadNetworkCredentials> {
            override fun createFromParcel(source: Parcel): ThreadNetworkCredentials =
                ThreadNetworkCredentials(source.readLong(), source.createByteArray() ?: ByteArray(0), source.readLong())

            override fun newArray(size: Int): Array<ThreadNetworkCredentials?> = arrayOfNulls(size)
        }
    }
}
