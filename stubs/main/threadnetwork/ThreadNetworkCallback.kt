// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve. The recovered code names the library's internals under the package
// threadnetwork. This is the callback binder that the IThreadNetworkService calls carry: the service answers
// with a Status and, per call, a result, and the callback completes the caller's task with the result or
// with the ApiException the Status stands for. kind says which result the call answers with:
// 0 the pending intent that asks the user for the preferred credentials, 1 whether the credentials are the
// preferred ones, 2 the list of credentials, 3 none (the call only reports its Status).
package threadnetwork

import android.app.PendingIntent
import android.os.Binder
import android.os.Parcel
import app.threadnetwork.ThreadNetworkCredentials
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.tasks.TaskCompletionSource

class ThreadNetworkCallback(val kind: Int, source: TaskCompletionSource<*>) : Binder() {

    @Suppress("UNCHECKED_CAST")
    private val source = source as TaskCompletionSource<Any?>

    /**
     * A call that only reports its Status.
     */
    constructor(source: TaskCompletionSource<*>) : this(3, source)

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags)
        }
        // Each parcelable is preceded by a 1 when present, as the service writes them.
        val status = if (data.readInt() != 0) Status.CREATOR.createFromParcel(data) else Status(13)
        val result: Any? = when (kind) {
            0 -> if (data.readInt() != 0) PendingIntent.CREATOR.createFromParcel(data) else null
            1 -> data.readInt() != 0
            2 -> data.createTypedArrayList(ThreadNetworkCredentials.CREATOR)
            else -> null
        }
        TaskUtil.setResultOrApiException(status, result, source)
        return true
    }
}
