package com.selravik.system2.legacy_core.network.api

import android.util.Log
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.Cryptography
import com.selravik.system2.legacy_core.network.model.ErrorResponse
import deserializers.JsonMappers
import app.hub.network.FingerprintInterceptor
import app.hub.network.HubErrorParserInterceptor
import app.hub.network.HttpClientFactory
import app.hub.network.HubSession
import app.hub.network.LocalTokenFallbackInterceptor
import app.hub.network.TokenRefreshAuthenticator
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Builds OkHttp and Retrofit clients for a hub. Local and remote hubs get different interceptors
 * and redirect handling.
 */
class CoreHubApiFactoryImpl(
    private val cryptography: Cryptography,
    private val preferences: CorePreferences,
    private val httpClientFactory: HttpClientFactory
) : CoreHubApiFactory {

    init { graphFactory = this }

    companion object {
        /** The factory the app graph builds (SwitchingProvider id 34, one per app): the static form builds through it. */
        private lateinit var graphFactory: CoreHubApiFactoryImpl

        /** The API of the hub [hubConnectionProvider] holds now (its address and port), or null without a session. */
        @JvmStatic
        fun createApi(hubConnectionProvider: () -> HubSession?): HubApi? =
            hubConnectionProvider()?.config?.let { graphFactory.create(hubConnectionProvider, address = it.address, port = it.port) }
    }

    override fun create(
        hubConnectionProvider: () -> HubSession?,
        authenticator: TokenRefreshAuthenticator?,
        onApiError: ((responseCode: Int, apiErrorRawJson: String, apiError: ErrorResponse?) -> Unit)?,
        address: String,
        port: Int,
        isRemote: Boolean,
    ): HubApi {

        val client = makeClient(
            isRemote = isRemote,
            onApiError = onApiError,
            hubConnectionProvider = hubConnectionProvider,
            authenticator = authenticator
        )

        return makeRetrofit(
            address = address,
            port = port,
            client = client
        )
    }

    private fun makeClient(
        isRemote: Boolean,
        onApiError: ((responseCode: Int, apiErrorRawJson: String, apiError: ErrorResponse?) -> Unit)?,
        hubConnectionProvider: () -> HubSession?,
        authenticator: TokenRefreshAuthenticator?,
    ): OkHttpClient {

        val certificateFingerprintInterceptor = FingerprintInterceptor(
            cryptography = cryptography,
            preferences = preferences
        )

        // Entries are null when not wanted and are then filtered out. Local hubs get the token
        // fallback and certificate fingerprint check; remote ones get neither. The error
        // interceptor exists only when a handler is given.
        val interceptors = arrayOf<Interceptor?>(
            if (!isRemote) LocalTokenFallbackInterceptor(preferences) else null,
            onApiError?.let { errorHandler ->
                // The parser hands over the parsed type and message, not the raw body, so the
                // message stands in for the raw JSON.
                HubErrorParserInterceptor { code, type, message ->
                    errorHandler(code ?: 0, message.orEmpty(), ErrorResponse(type, message))
                }
            },
            if (!isRemote) certificateFingerprintInterceptor else null,
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                Log.d("HttpClient", message)
            }).also {
                // HEADERS logs request and response lines and headers to logcat, not bodies. The
                // Authorization header is masked so bearer tokens are not written there.
                it.level = HttpLoggingInterceptor.Level.HEADERS
                it.redactHeader("Authorization")
            }
        ).filterNotNull().toTypedArray()

        // The token is passed as a lambda so the current session is read each time it is invoked,
        // not once when the client is built. Redirects are followed only for local hubs.
        return httpClientFactory.createHttpClient(
            tokenProvider = { tokenForHub(hubConnectionProvider) },
            authenticator = authenticator,
            customInterceptors = *interceptors,
            useCertificatePinning = !isRemote
        ).newBuilder().followRedirects(!isRemote).build()
    }

    // Token stored for the hub of the current session, or null without a session
    private fun tokenForHub(hubConnectionProvider: () -> HubSession?): String? {
        // With no session, no token is supplied.
        val hubSession = hubConnectionProvider.invoke() ?: return null
        return hubSession.hubConfig.uuid.let { hubIdentifier ->
            preferences.getTokenForHub(hubIdentifier)
        }
    }

    private fun makeRetrofit(
        address: String,
        port: Int,
        client: OkHttpClient
    ): HubApi {
        // The base URL is always https with an explicit port and no path. The endpoint paths in
        // HubApi start with "/" and so resolve from the host root.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(JacksonConverterFactory.create(JsonMappers.extraMapper))

            .baseUrl(
                HttpUrl.Builder()
                    .scheme("https")
                    .host(address)
                    .port(port)
                    .build()
            )
            .build()
            .create(HubApi::class.java)
    }
}
