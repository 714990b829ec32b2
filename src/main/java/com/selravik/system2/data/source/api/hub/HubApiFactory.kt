/*
 * Builds the hub's combined Retrofit API for an endpoint, taking the HTTP client and converter
 * from the injected config when the endpoint is local.
 */
package com.selravik.system2.data.source.api.hub

import app.network.monitor.HubClientConfig
import app.update.state.NetworkEndpoint
import okhttp3.HttpUrl
import retrofit2.Retrofit

class HubApiFactory(private val hubRetrofitFactory: HubClientConfig) {

    fun makeApi(hubAddress: NetworkEndpoint): CompleteAPI {
        // The base URL is https with the endpoint's host address and port; the !! throws if that
        // address is null.
        val url = HttpUrl.Builder()
            .scheme("https")
            .host(hubAddress.address.hostAddress!!)
            .port(hubAddress.port).build()

        return if (hubAddress.isLocal) {
            Retrofit.Builder().client(hubRetrofitFactory.localHubClient)
                .addConverterFactory(hubRetrofitFactory.converterFactory)
                .baseUrl(url)
                .build()
                .create(CompleteAPI::class.java)
        } else {
            TODO(reason = "hubRetrofitFactory.createAnywhere(url)")
        }
    }
}
