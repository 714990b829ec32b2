/*
 * Polls the hub for the state of the pending authorization transaction. Once the hub answers, it
 * stores the returned code as tokenCode in both authorizeData and preferences. Preconditions are
 * checked in order, session and header first and then transaction id, and each failure emits an
 * Error and stops. HTTP failures are passed on as errors, with special handling for 401 and 403.
 */
package app.auth

import app.log.Log2
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class PollAuthStatusCollector(private val repository: IntegrationViewModel) {
    suspend fun invoke(collector: FlowCollector<ResourceStatus<*>>) {
        val hubSession = repository.homeRepository.hubSession()
        val authHeader = hubSession?.authorizationHeader()
        if (hubSession == null || authHeader == null) {
            collector.emit(ResourceStatus.Error<Nothing>("Hub connection unavailable"))
            return
        }

        val txId = repository.authorizeData.value?.transactionId
        if (txId == null) {
            collector.emit(ResourceStatus.Error<Nothing>("TransactionId unavailable"))
            return
        }

        runCatching {
            hubSession.hubApi.pollAuthStatus(authHeader, txId)
        }.also { result ->
            val dto = result.getOrNull()
            // A successful call with a null body emits nothing.
            result.onSuccess {
                if (dto != null) {
                    Log2.instance.debug("Authentication successful")
                    // copy replaces only tokenCode and keeps the transaction id and verifier. The
                    // trailing elvis fires only when authorizeData is null, because emit returns
                    // Unit and so let yields a non-null value.
                    repository.authorizeData.value?.copy(tokenCode = dto.code)
                        ?.apply {
                            repository.authorizeData.value = this
                            repository.preferences.setAuthorizeGlobalUserTransactionData(this)
                        }
                        ?.let {
                            collector.emit(ResourceStatus.Success(dto))
                        } ?: collector.emit(ResourceStatus.Error<Nothing>("Failed to store tokenCode"))
                }
            }.onFailure { e ->
                val code = (e as? HttpException)?.code()
                // Failures that are not HttpException carry a null code, so errorCode ends up
                // null.
                collector.emit(
                    ResourceStatus.Error<Nothing>(
                        e.message,
                        errorCode = when (code) {
                            // An unauthorized hub drops the pending authorization
                            401 -> run {
                                repository.resetAuthorization()
                                null
                            }
                            // 403 is kept as errorCode 403 and, unlike 401, leaves the stored
                            // authorization untouched.
                            403 -> code
                            else -> null
                        }
                    )
                )
            }
        }
    }
}
