/*
 * Adds a bearer Authorization header from the active hub's tokens to requests; the two OAuth
 * endpoints always go out unchanged.
 */
package app.network

import app.continuation.HubConnectionState
import home.profile.HubConfigData
import app.logging.Log2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class AuthHeaderInterceptor(val config: HubConnectionState) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val originalCall = original.url.encodedPath

        val hubData: HubConfigData? = this.config.activeHub

        val globalToken = hubData?.globalAccessData?.accessToken?.also {
            Log2.log.info("Using Global Token ${it.take(12)}")
        }

        // The global access token wins, and the local token is used only when the hub or its
        // global token is missing. Only 12 characters of either token are logged.
        val token = globalToken ?: hubData?.localAccessToken?.also {
            Log2.log.info("Using Local Token ${it.take(12)}")
        }

        if (originalCall in listOf("/v1/oauth/authorize", "/v1/oauth/token")) {
            Log2.log.info("Omit Auth Header for non-auth call $originalCall")
        } else {
            // With no token the request still proceeds, unauthenticated, after a warning.
            // addHeader appends, so an Authorization header already present would be kept as well.
            if (token != null) {
                Log2.log.info("Making network call with Auth Header")
                //Adding Headers
                val request = original.newBuilder()
                    .addHeader("Authorization", "Bearer $token")
                    .build()
                return chain.proceed(request)
            } else {
                Log2.log.warn("MISSING Auth Header for call $originalCall")
            }
        }

        return chain.proceed(original)
    }
}
