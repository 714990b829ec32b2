// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve. The recovered code names the library's internals under the package
// threadnetwork. This is the client side of the library's IThreadNetworkService binder: callers write the
// interface token, a callback binder and the arguments, and transact() sends them one-way under the method's
// transaction code (the answer comes back through the callback). Its service is the phone's Thread network store
// (PhoneThreadNetwork).
package threadnetwork

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

class ThreadNetworkServiceProxy(private val remote: IBinder) : IInterface {

    override fun asBinder(): IBinder = remote

    /**
     * Sends [data] one-way under [code] and recycles it.
     */
    fun transact(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.threadnetwork.internal.IThreadNetworkService"
    }
}
