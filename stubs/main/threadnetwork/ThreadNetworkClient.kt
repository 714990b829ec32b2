// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve. The recovered code names the library's internals under the package
// threadnetwork. This is its client: a GmsClient that binds Play services' Thread network service and hands
// out the service's binder as a ThreadNetworkServiceProxy. On a device without that service (as under
// Robolectric) the bind fails and the calls fail with the ApiException Play services' base library raises.
package threadnetwork

import android.content.Context
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.GmsClient

class ThreadNetworkClient(
    context: Context,
    looper: Looper,
    serviceId: Int,
    clientSettings: ClientSettings,
    connectionCallbacks: ConnectionCallbacks,
    connectionFailedListener: OnConnectionFailedListener
) : GmsClient<ThreadNetworkServiceProxy>(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener) {

    override fun createServiceInterface(binder: IBinder): ThreadNetworkServiceProxy = ThreadNetworkServiceProxy(binder)

    override fun getServiceDescriptor(): String = ThreadNetworkServiceProxy.DESCRIPTOR

    override fun getStartServiceAction(): String = "com.google.android.gms.threadnetwork.service.START"

    companion object {
        // The number this stand-in asks Play services' service broker for; a device without the Thread
        // network service has none to give.
        const val SERVICE_ID = 339
    }
}
