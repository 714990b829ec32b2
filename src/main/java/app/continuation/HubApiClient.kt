/*
 * Wraps the hub's authorize call so a security code is traded for a token code, returning any
 * thrown error as a failed Result rather than throwing it. It also carries the API and socket
 * factories that HubSessionManager builds its session from.
 */
package app.continuation

import app.http.HttpCallScope
import com.selravik.system2.data.source.api.hub.CompleteAPI
import com.selravik.system2.data.source.api.hub.HubApiFactory
import security.HubCryptography
import kotlin.time.Duration.Companion.seconds

class HubApiClient(
    val hubApiFactory: HubApiFactory,
    val hubSocketFactory: HttpCallScope,
    private val cryptography: HubCryptography
) {
    @JvmName("requestAuthorizationCode")
    suspend fun requestAuthorizationCode(api: CompleteAPI, securityCode: String): Result<String?> {
        return try {
            val response = api.authorize(APP_NAME, securityCode)
            // tokenCode may be null, which still yields a successful Result holding null.
            Result.success(response.tokenCode)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    companion object {
        private val checkTokenVerificationSuspendDelay = 1.seconds
        private const val APP_NAME = "homesmart.local"
    }
}
