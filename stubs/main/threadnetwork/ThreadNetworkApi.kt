// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve. The recovered code names the library's internals under the package
// threadnetwork. This is the library's GoogleApi: the Thread network client that callers run their calls on
// with doRead(TaskApiCall). API builds a ThreadNetworkClient (the module in the app's process) for Play services'
// connection manager, which runs the calls on it.
package threadnetwork

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings

class ThreadNetworkApi(
    context: Context,
    activity: Activity,
    api: Api<Api.ApiOptions.NoOptions>,
    options: Api.ApiOptions.NoOptions,
    settings: GoogleApi.Settings
) : GoogleApi<Api.ApiOptions.NoOptions>(activity, api, options, settings) {

    companion object {
        private val CLIENT_KEY = Api.ClientKey<ThreadNetworkClient>()

        private val CLIENT_BUILDER = object : Api.AbstractClientBuilder<ThreadNetworkClient, Api.ApiOptions.NoOptions>() {
            override fun buildClient(
                context: Context,
                looper: Looper,
                commonSettings: ClientSettings,
                apiOptions: Api.ApiOptions.NoOptions,
                connectedListener: ConnectionCallbacks,
                connectionFailedListener: OnConnectionFailedListener
            ): ThreadNetworkClient = ThreadNetworkClient(context, connectedListener)
        }

        @JvmField
        val API: Api<Api.ApiOptions.NoOptions> = Api("ThreadNetwork.API", CLIENT_BUILDER, CLIENT_KEY)
    }
}
