/*
 * Rewrites successful token-endpoint responses whose body has at most one top-level key. The new
 * body is an AccessTokenDTO carrying the token plus a Base64 SHA-1 fingerprint of the first peer
 * certificate. Every other response passes through as received, and so does one with a missing
 * certificate or encoding or an empty token.
 */
package app.network

import app.errors.IllegalStateError
import app.logging.Log2
import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.auth.AccessTokenDTO
import deserializers.JsonMappers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.net.HttpURLConnection.HTTP_OK
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Base64

internal class TokenCertificateInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val response = chain.proceed(original)
        val isTokenResponse = original.url.encodedPath == "/v1/oauth/token"

        if (!isTokenResponse) {
            return response
        }
        if (response.code != HTTP_OK) {
            return response
        }

        // peekBody copies the whole body without consuming it, so the original stays readable when
        // the response is returned untouched. A body that is not a JSON object makes JSONObject
        // throw.
        val body = response.peekBody(Long.MAX_VALUE).string()
        val keyCount = JSONObject(body).keys().asSequence().count()

        // Bodies with two or more top-level keys are left as they are.
        if (keyCount > 1) {
            return response
        }

        val accessToken = JsonMappers.objectMapper.readValue(body, object : TypeReference<AccessTokenDTO>() {}).accessToken

        val handshake = response.handshake
        val certificates = handshake?.peerCertificates

        if (certificates == null) {
            Log2.log.warn("No certificates in handshake")
            return response
        }

        // Only the first peer certificate is fingerprinted; in TLS that is the server's own
        // certificate.
        val cert = certificates.firstOrNull()

        val encoded = cert?.encoded
        if (encoded == null) {
            Log2.log.warn("No certificates in handshake")
            return response
        }

        val digest: ByteArray = try {
            val md: MessageDigest = MessageDigest.getInstance("SHA-1")
            md.digest(encoded)
        } catch (e: NoSuchAlgorithmException) {
            Log2.log.error(e, "Unsupported challenge algorithm")
            throw IllegalStateError(e)
        }

        // A SHA-1 digest is 20 bytes, which gives 28 Base64 characters, so the 64-character
        // chunking yields a single line. An empty token yields null here.
        val base64Fingerprint = accessToken.isNotEmpty().let {
            it.takeIf { it }?.let {
                val encode = Base64.getEncoder().encode(digest)
                String(encode, StandardCharsets.UTF_8).chunked(64)
                    .joinToString("\n")
            }
        }

        if (base64Fingerprint == null) {
            Log2.log.warn("Access Token was empty")
            return response
        }

        val newToken = AccessTokenDTO(accessToken, base64Fingerprint)
        val json = JsonMappers.objectMapper.writeValueAsString(newToken)

        Log2.log.debug("New Body")

        // The original body is closed before the replacement is attached, because the rebuilt
        // response no longer refers to it.
        response.body?.close()
        val responseBody = response.newBuilder().body(json.toResponseBody()).build()

        return responseBody
    }
}
