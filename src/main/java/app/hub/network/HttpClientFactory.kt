package app.hub.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the OkHttp clients the hub and cloud APIs use. tokenProvider names the stored certificate
 * fingerprint to pin against; with pinning on and no token, no pin is checked.
 */
interface HttpClientFactory {
    fun createHttpClient(
        tokenProvider: () -> String? = { null },
        authenticator: TokenRefreshAuthenticator? = null,
        vararg customInterceptors: Interceptor,
        useCertificatePinning: Boolean = false,
        concurrentLimit: Boolean = false,
    ): OkHttpClient
}
