/*
 * Exchanges the token code obtained by polling for hub tokens, sending the username, the auth-code
 * grant type and the stored verifier. When a response has both a refresh token and a lifetime, the
 * tokens are saved for that hub's uuid in preferences with an absolute expiry. After a response or
 * a failure, the pending authorization is reset. After a non-null response, the current user is
 * refreshed as well.
 */
package app.auth

import kotlinx.datetime.toKotlinInstant
import timber.log.Timber
import app.time.Timestamp
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.utils.GrantType
import kotlinx.coroutines.flow.FlowCollector
import java.time.Clock
import kotlin.time.Duration.Companion.seconds
import app.log.Log2

internal class TokenExchangeCollector(private val repository: IntegrationViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResourceStatus<*>>) {
        val hubSession = repository.homeRepository.hubSession()
        val authHeader = hubSession?.authorizationHeader()
        val username = repository.statusFlow.value?.name
        val tokenCode = repository.authorizeData.value?.tokenCode
        val verifierToken = repository.authorizeData.value?.verifierToken

        // Checks run top to bottom and only the first missing item is reported. For example, with
        // no session and no token code, only "Hub connection unavailable" is emitted.
        when {
            hubSession == null || authHeader == null -> collector.emit(ResourceStatus.Error<Nothing>("Hub connection unavailable"))
            tokenCode == null -> collector.emit(ResourceStatus.Error<Nothing>("Token unavailable"))
            username == null -> collector.emit(ResourceStatus.Error<Nothing>("User unavailable"))
            verifierToken == null -> collector.emit(ResourceStatus.Error<Nothing>("Verifier unavailable"))
            else -> {
                runCatching {
                    hubSession.hubApi.tokenExchange(
                        tokenCode, username, GrantType.AUTH_CODE.value, verifierToken
                    )
                }.also { result ->
                    val data = result.getOrNull()
                    // A successful call with a null body emits nothing and keeps the pending
                    // authorization.
                    result.onSuccess {
                        if (data != null) {
                            Log2.instance.debug("In TokenExchange, access token received")
                            val refreshToken = data.refreshToken
                            val expiresIn = data.expiresIn
                            // If either the refresh token or expiresIn is missing, nothing is
                            // stored and "Token was empty" is emitted. The reset and the user
                            // update still follow.
                            val status = if ((refreshToken != null) && (expiresIn != null)) {
                                // The expiry is computed from the local UTC clock at receipt. For
                                // example, issuedAt at 1,000,000 ms with expiresIn 3600 stores
                                // expires 4,600,000 ms.
                                val issuedAt = Clock.systemUTC().instant().toKotlinInstant()
                                val expiresAt =
                                    issuedAt + expiresIn.seconds
                                repository.preferences.setGlobalTokenForHub(
                                    hubSession.hubConfig.uuid,
                                    token = data.token,
                                    refreshToken = refreshToken,
                                    expires = expiresAt.toEpochMilliseconds(),
                                )
                                ResourceStatus.Success(data)
                            } else {
                                ResourceStatus.Error<Nothing>("Token was empty")
                            }
                            // The status is emitted before the reset and the user update, so
                            // collectors receive it first.
                            collector.emit(status)
                            repository.resetAuthorization()
                            repository.userRepository.updateCurrentUser()
                        }
                    }.onFailure {
                        Log2.instance.error("Failed to exchange token: ${it.message}")
                        collector.emit(ResourceStatus.Error<Nothing>(it.message))
                        // As on the success path, the reset happens only after the error has been
                        // emitted.
                        repository.resetAuthorization()
                    }
                }
            }
        }
    }
}
