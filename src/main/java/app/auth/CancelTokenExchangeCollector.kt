/*
 * Cancels the pending token exchange on the hub using the stored token code and verifier token. It
 * emits success(true) only when the hub call succeeds, and success(false) otherwise. The stored
 * authorization is reset whether or not the call succeeds.
 */
package app.auth

import app.log.Log2
import kotlinx.coroutines.flow.FlowCollector

class CancelTokenExchangeCollector(private val repository: IntegrationViewModel) {
    suspend fun invoke(collector: FlowCollector<Result<Boolean>>) {
        val hubSession = repository.homeRepository.hubSession()
        val tokenCode = repository.authorizeData.value?.tokenCode
        val verifierToken = repository.authorizeData.value?.verifierToken
        // Missing input still clears the authorization before reporting false.
        if (hubSession == null || tokenCode == null || verifierToken == null) {
            repository.resetAuthorization()
            collector.emit(Result.success(false))
            return
        }

        runCatching {
            hubSession.hubApi.cancelAuthorize(tokenCode, verifierToken)
        }.onSuccess {
            collector.emit(Result.success(true))
        }.onFailure { error ->
            Log2.instance.warn(error, "Couldn't cancel token exchange, ignoring gracefully")
            // Hub failures are reported as success(false), so collectors never receive a
            // Result.failure here.
            collector.emit(Result.success(false))
        }
        repository.resetAuthorization()
    }
}
