// Stand-in for Play services' Matter commissioning client (com.google.android.gms:play-services-home), which
// the registry does not serve. The recovered code names the library's client by its shrunk name F5.b_2: the
// GoogleApi that the commissioning screen checks with Play services' module install (an optional module) and
// runs its commissioning call on. API builds a client that binds Play services' Matter commissioning service;
// on a device without that service (as under Robolectric) the bind fails and every call's task fails with the
// ApiException Play services' base library raises.
package F5

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.GmsClient

/** The Matter commissioning client: the activity (when there is one) hosts the resolution of a call's errors. */
class b_2(
    context: Context,
    activity: Activity?,
    api: Api<Api.ApiOptions.NoOptions>,
    options: Api.ApiOptions.NoOptions,
    settings: GoogleApi.Settings,
) : GoogleApi<Api.ApiOptions.NoOptions>(activity ?: context, api, options, settings), OptionalModuleApi {

    /** The Play services module this client needs: the module install check asks whether it is there. */
    override fun getOptionalFeatures(): Array<Feature> = arrayOf(MATTER_COMMISSIONING)

    companion object {
        private val MATTER_COMMISSIONING = Feature("matter_commissioning", 1L)

        private val CLIENT_KEY = Api.ClientKey<MatterCommissioningClient>()

        private val CLIENT_BUILDER = object : Api.AbstractClientBuilder<MatterCommissioningClient, Api.ApiOptions.NoOptions>() {
            override fun buildClient(
                context: Context,
                looper: Looper,
                commonSettings: ClientSettings,
                apiOptions: Api.ApiOptions.NoOptions,
                connectedListener: ConnectionCallbacks,
                connectionFailedListener: OnConnectionFailedListener
            ): MatterCommissioningClient = MatterCommissioningClient(context, looper, commonSettings, connectedListener, connectionFailedListener)
        }

        /** The client's API (F5.b_2.i0 in the recovered code). */
        @JvmField
        val i0: Api<Api.ApiOptions.NoOptions> = Api("MatterCommissioning.API", CLIENT_BUILDER, CLIENT_KEY)
    }
}

/** The bound Play services client whose commissioning service the calls reach; it hands out the service's binder. */
class MatterCommissioningClient(
    context: Context,
    looper: Looper,
    clientSettings: ClientSettings,
    connectionCallbacks: ConnectionCallbacks,
    connectionFailedListener: OnConnectionFailedListener
) : GmsClient<IInterface>(context, looper, SERVICE_ID, clientSettings, connectionCallbacks, connectionFailedListener) {

    override fun createServiceInterface(binder: IBinder): IInterface = IInterface { binder }

    override fun getServiceDescriptor(): String = DESCRIPTOR

    override fun getStartServiceAction(): String = "com.google.android.gms.home.matter.commissioning.START"

    companion object {
        // The number this stand-in asks Play services' service broker for; a device without the Matter
        // commissioning service has none to give.
        const val SERVICE_ID = 340
        const val DESCRIPTOR = "com.google.android.gms.home.matter.commissioning.ICommissioningService"
    }
}
