/*
 * Starts an authorization on the hub. It builds a random code verifier, has the cryptography
 * helper derive a challenge from it, and sends that challenge as unpadded URL-safe Base64. On
 * success, the returned transaction id is saved with the plain verifier in authorizeData and
 * preferences, where the poll, exchange and cancel collectors later read it. Whatever Result the
 * hub call produced is emitted unchanged.
 */
package app.auth

import app.log.Log2
import com.selravik.system2.data.model.dto.hub.AuthPromotionDTO
import com.selravik.system2.data.model.dto.integration.AuthorizeGlobalUserTransactionDataDTO
import com.selravik.system2.legacy_core.utils.Audience
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale

class PromoteUserCollector(
    private val redirectUri: String,
    private val repository: IntegrationViewModel
) {
    suspend fun invoke(collector: FlowCollector<Result<AuthPromotionDTO>>) {
        val hubSession = repository.homeRepository.hubSession()
        val authHeader = hubSession?.authorizationHeader()

        if (hubSession == null || authHeader == null) {
            collector.emit(Result.failure(Exception("Hub connection unavailable")))
            return
        }

        // The alphabet has 66 characters (26 + 26 letters, 10 digits and - . _ ~), so each
        // position comes from nextInt(66).
        val secureRandom = SecureRandom()
        val codeVerifierChars = charArrayOf(
            *"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~".toCharArray()
        )

        // Random 128-character code verifier; its derived challenge is sent as S256
        val codeVerifier = (0 until 128)
            .map { codeVerifierChars[secureRandom.nextInt(codeVerifierChars.size)] }
            .joinToString("")

        // The verifier is ASCII-only by construction, so US_ASCII encoding gives exactly 128
        // bytes.
        val challenge = repository.cryptography.renderCodeChallenge(codeVerifier.toByteArray(StandardCharsets.US_ASCII))
        val verifierToken = Base64.getUrlEncoder().encode(challenge)
        // Padding is stripped, so a 32-byte input encodes to 44 characters ending in one '=' and
        // is sent as 43.
        val encodedVerifierToken = String(verifierToken, StandardCharsets.US_ASCII).trimEnd('=')

        // Only the language code of the default locale is sent, such as "en" for en_US.
        val language = Locale.getDefault().language

        runCatching {
            hubSession.hubApi.authorize(
                authorization = authHeader,
                audience = Audience.GLOBAL.value,
                response = "code",
                challenge = encodedVerifierToken,
                challengeMethod = "S256",
                email = redirectUri,
                language = language
            )
        }.also { result ->
            result.getOrNull()?.let { data ->
                AuthorizeGlobalUserTransactionDataDTO(
                    transactionId = data.transactionId,
                    verifierToken = codeVerifier,
                    email = redirectUri
                ).apply {
                    // The raw verifier, not the challenge, is stored as verifierToken, and the
                    // exchange and cancel calls send it later.
                    repository.authorizeData.value = this
                    repository.preferences.setAuthorizeGlobalUserTransactionData(this)
                }
                Log2.instance.debug("Promoted user")
            }
        }.onFailure {
            Log2.instance.error("Failed to promote user: ${it.message}")
            // A failed authorize clears any earlier pending authorization before the failure is
            // emitted below.
            repository.resetAuthorization()
        }.also {
            collector.emit(it)
        }
    }
}
