// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve. The recovered code names the library's internals under the package
// threadnetwork. This is its client: the module runs in the app's process (playservices.InProcessClient), as an
// installed module would answer, and its service is the phone's Thread network store (PhoneThreadNetwork), handed
// out as a ThreadNetworkServiceProxy.
package threadnetwork

import android.content.Context
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import app.threadnetwork.ThreadFeatures
import playservices.InProcessClient

class ThreadNetworkClient(
    @Suppress("UNUSED_PARAMETER") context: Context,
    connectionCallbacks: ConnectionCallbacks,
) : InProcessClient(connectionCallbacks, arrayOf(ThreadFeatures.THREAD)) {

    /** The connected IThreadNetworkService: the phone's Thread network store. */
    fun getService(): ThreadNetworkServiceProxy = ThreadNetworkServiceProxy(PhoneThreadNetwork.service)
}

/** The client under the generic name the recovered calls type it by (Play services' bound client, BaseGmsClient<T>). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BoundClient<T> = ThreadNetworkClient
