/*
 * Watches successful responses from the token endpoint and records which server certificate issued
 * the token. The first peer certificate of the TLS handshake is turned into a fingerprint and
 * saved against the token string. The response is returned untouched either way.
 */
package app.hub.network

import com.fasterxml.jackson.module.kotlin.readValue
import deserializers.JsonMappers
import com.selravik.system2.data.model.dto.hub.AccessTokenDTO
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.Cryptography
import okhttp3.Interceptor
import okhttp3.Response

class FingerprintInterceptor(
    private val cryptography: Cryptography,
    private val preferences: CorePreferences
) : Interceptor {

    private val tokenPath = "/v1/oauth/token"
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)

        if (originalResponse.code == 200 && originalRequest.url.encodedPath == tokenPath) {
            // peekBody copies the body, so the caller can still read the token response.
            val body = originalResponse.peekBody(Long.MAX_VALUE).string()
            val t = JsonMappers.extraMapper.readValue<AccessTokenDTO>(body)
            // Stores the fingerprint of the server certificate that issued this token
            originalResponse.handshake?.peerCertificates?.ifEmpty { null }?.firstOrNull()?.encoded?.let {
                // A null fingerprint or an absent handshake saves nothing.
                val fingerprint = cryptography.deriveFingerprint(it)
                if (fingerprint != null) {
                    preferences.saveCertificateFingerprint(t.token, fingerprint)
                }
            }
        }

        return originalResponse
    }

}
