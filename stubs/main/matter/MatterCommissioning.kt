// Stand-in for Play services' Matter commissioning client (com.google.android.gms:play-services-home), which
// the registry does not serve. The recovered code names the library's client by its shrunk name F5.b_2: the
// GoogleApi that the commissioning screen checks with Play services' module install and runs its commissioning
// call on. The module runs in the app's process (playservices.InProcessClient), as an installed module would
// answer: there is nothing to install, so the module check finds it available, and the commissioning call hands
// back the commissioning flow to launch (commissioning.CommissioningFlowActivity, the stand-in of Play services'
// commissioning screens).
package F5

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Looper
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import commissioning.CommissioningFlowActivity
import playservices.InProcessClient

/** The Matter commissioning client: the activity (when there is one) hosts the resolution of a call's errors. */
class b_2(
    context: Context,
    activity: Activity?,
    api: Api<Api.ApiOptions.NoOptions>,
    options: Api.ApiOptions.NoOptions,
    settings: GoogleApi.Settings,
) : GoogleApi<Api.ApiOptions.NoOptions>(activity ?: context, api, options, settings), OptionalModuleApi {

    /** The Play services modules this client needs installed: none, the module runs in the app's process. */
    override fun getOptionalFeatures(): Array<Feature> = emptyArray()

    companion object {
        private val CLIENT_KEY = Api.ClientKey<MatterCommissioningClient>()

        private val CLIENT_BUILDER = object : Api.AbstractClientBuilder<MatterCommissioningClient, Api.ApiOptions.NoOptions>() {
            override fun buildClient(
                context: Context,
                looper: Looper,
                commonSettings: ClientSettings,
                apiOptions: Api.ApiOptions.NoOptions,
                connectedListener: ConnectionCallbacks,
                connectionFailedListener: OnConnectionFailedListener
            ): MatterCommissioningClient = MatterCommissioningClient(context, connectedListener)
        }

        /** The client's API (F5.b_2.i0 in the recovered code). */
        @JvmField
        val i0: Api<Api.ApiOptions.NoOptions> = Api("MatterCommissioning.API", CLIENT_BUILDER, CLIENT_KEY)
    }
}

/** The connected commissioning module: it offers commissioning ([L5.c_2.a]) and starts the commissioning flow. */
class MatterCommissioningClient(
    private val context: Context,
    connectionCallbacks: ConnectionCallbacks,
) : InProcessClient(connectionCallbacks, arrayOf(L5.c_2.a)) {

    /**
     * The commissioning flow for [request], to be launched for its result: it commissions the device that the
     * request's onboarding payload opens and hands it to the request's commissioning service.
     */
    fun commissionDevice(request: E5.a_2): IntentSender {
        val flow = Intent(context, CommissioningFlowActivity::class.java)
            .putExtra(CommissioningFlowActivity.EXTRA_ONBOARDING_PAYLOAD, request.onboardingPayload)
            .putExtra(CommissioningFlowActivity.EXTRA_DEVICE_NAME_HINT, request.deviceNameHint)
            .putExtra(CommissioningFlowActivity.EXTRA_COMMISSIONING_SERVICE, request.commissioningService)
        return PendingIntent.getActivity(
            context, 0, flow, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        ).intentSender
    }
}
