// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve: the library's IThreadNetworkService, the phone's Thread network store, in
// the app's process. It keeps the credentials of the border agents the app added and the phone's preferred
// network (the one the phone's Thread devices use; a test's own call sets it), and answers the calls the app's
// Thread code sends through ThreadNetworkServiceProxy under their transaction codes: 1 add a border agent's
// credentials, 4 all credentials, 8 the preferred credentials (none: an empty answer; asking the user to share
// them is Play services' own screen, which this stand-in has not, so it answers an error), 9 whether the given
// credentials are the preferred ones. Each answer goes to the call's callback binder (ThreadNetworkCallback):
// a Status, then the call's result.
package threadnetwork

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import app.threadnetwork.BorderAgentId
import app.threadnetwork.ThreadNetworkCredentials
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

object PhoneThreadNetwork {

    private val credentials = LinkedHashMap<String, ThreadNetworkCredentials>()

    /** The phone's preferred Thread network; null while the phone has none. */
    @Volatile
    var preferred: ThreadNetworkCredentials? = null

    /** The credentials the app added, by border agent (hex id). */
    fun credentials(): Map<String, ThreadNetworkCredentials> = synchronized(credentials) { LinkedHashMap(credentials) }

    /** Forgets the added credentials and the preferred network (a phone without a Thread network). */
    fun clear() {
        synchronized(credentials) { credentials.clear() }
        preferred = null
    }

    val service: IBinder = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code !in setOf(1, 4, 8, 9)) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(ThreadNetworkServiceProxy.DESCRIPTOR)
            val callback = data.readStrongBinder()
            val answer = Parcel.obtain()
            when (code) {
                1 -> {
                    val agent = read(data, BorderAgentId.CREATOR)
                    val added = read(data, ThreadNetworkCredentials.CREATOR)
                    synchronized(credentials) { credentials[agent.id.toHex()] = added }
                    writeStatus(answer, CommonStatusCodes.SUCCESS)
                }
                4 -> {
                    writeStatus(answer, CommonStatusCodes.SUCCESS)
                    answer.writeTypedList(credentials().values.toList())
                }
                8 -> if (preferred == null) {
                    writeStatus(answer, CommonStatusCodes.SUCCESS)
                    answer.writeInt(0)
                } else {
                    writeStatus(answer, CommonStatusCodes.RESOLUTION_REQUIRED)
                }
                9 -> {
                    val given = read(data, ThreadNetworkCredentials.CREATOR)
                    writeStatus(answer, CommonStatusCodes.SUCCESS)
                    answer.writeInt(if (preferred?.activeOperationalDataset?.contentEquals(given.activeOperationalDataset) == true) 1 else 0)
                }
            }
            try {
                callback.transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, IBinder.FLAG_ONEWAY)
            } finally {
                answer.recycle()
            }
            return true
        }
    }

    /** A parcelable argument, preceded by the 1 that marks it present. */
    private fun <T> read(data: Parcel, creator: android.os.Parcelable.Creator<T>): T {
        check(data.readInt() != 0) { "Missing argument" }
        return creator.createFromParcel(data)
    }

    private fun writeStatus(answer: Parcel, code: Int) {
        answer.writeInt(1)
        Status(code).writeToParcel(answer, 0)
    }

    private fun ByteArray.toHex(): String = joinToString("") { String.format("%02x", it) }
}
