// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve. The recovered code names the library's public classes under the package
// app.threadnetwork. This is its border agent: the 16-byte id of the Thread border agent that a set of
// credentials belongs to, parcelled so it can cross the binder to the library's service.
package app.threadnetwork

import android.os.Parcel
import android.os.Parcelable

class BorderAgentId(val id: ByteArray) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BorderAgentId> = object : Parcelable.Creator<BorderAgentId> {
            override fun createFromParcel(source: Parcel): BorderAgentId = BorderAgentId(source.createByteArray() ?: ByteArray(0))

            override fun newArray(size: Int): Array<BorderAgentId?> = arrayOfNulls(size)
        }
    }
}
