// Stand-in for the connection to a Play services module (play-services-base's Api.Client), for the stand-ins of the
// unserved modules (Matter commissioning, Thread network): the module runs in the app's process, as an installed
// module would answer, so the GoogleApi that a stand-in's API builds connects at once, needs no Play services APK or
// sign-in, and offers the module's features; the calls queued on it then run their remote calls against the
// subclass's service.
package playservices

import android.content.Intent
import android.os.IBinder
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.IAccountAccessor
import java.io.FileDescriptor
import java.io.PrintWriter

/** A module client connected in process: [features] are what the module offers; [connectionCallbacks] hears it is up. */
abstract class InProcessClient(
    private val connectionCallbacks: ConnectionCallbacks,
    private val features: Array<Feature>,
) : Api.Client {

    @Volatile
    private var connected = false

    /** The module is there: the binding is reported done, and the manager then asks for the service. */
    override fun connect(callbacks: BaseGmsClient.ConnectionProgressReportCallbacks) =
        callbacks.onReportServiceBinding(ConnectionResult(ConnectionResult.SUCCESS))

    /** The service is the subclass itself: the client is connected, and the calls waiting for it run. */
    override fun getRemoteService(accessor: IAccountAccessor?, scopes: MutableSet<Scope>?) {
        connected = true
        connectionCallbacks.onConnected(null)
    }

    override fun disconnect() {
        connected = false
    }

    override fun disconnect(reason: String) = disconnect()

    override fun isConnected(): Boolean = connected

    override fun isConnecting(): Boolean = false

    override fun requiresGooglePlayServices(): Boolean = false

    override fun requiresSignIn(): Boolean = false

    override fun requiresAccount(): Boolean = false

    override fun providesSignIn(): Boolean = false

    override fun getAvailableFeatures(): Array<Feature> = features

    override fun getRequiredFeatures(): Array<Feature> = emptyArray()

    override fun getMinApkVersion(): Int = 0

    override fun getSignInIntent(): Intent = throw UnsupportedOperationException("No sign-in")

    override fun getServiceBrokerBinder(): IBinder? = null

    override fun getEndpointPackageName(): String = "com.google.android.gms"

    override fun getLastDisconnectMessage(): String? = null

    override fun getScopesForConnectionlessNonSignIn(): MutableSet<Scope> = mutableSetOf()

    override fun onUserSignOut(callbacks: BaseGmsClient.SignOutCallbacks) = callbacks.onSignOutComplete()

    override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) =
        writer.println("${prefix}connected=$connected")
}
