/*
 * Refreshes the hub's access token when OkHttp reports an authentication challenge and retries the
 * request with the new bearer token. A flag and lock let one caller refresh while concurrent ones
 * wait, then retry with the stored token. Returning null makes OkHttp give up with the failed
 * response.
 */
package app.hub.network

import com.selravik.system2.legacy_core.configuration.CorePreferences
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class TokenRefreshAuthenticator(
    private val sessionHolder: () -> HubSession?,
    private val preferences: CorePreferences,
    private val onRefreshFailed: () -> Unit
) : Authenticator {

    private val refreshInProgress = AtomicBoolean(false)
    private val refreshLock = Object()

    override fun authenticate(route: Route?, response: Response): Request? {
        val session = sessionHolder() ?: return null
        val currentToken = sessionHolder()?.authorizationHeader()

        // Another refresh is already running: wait for it, then retry with the token stored by then
        if (refreshInProgress.getAndSet(true)) {
            // Retries only with a stored token that differs from the one this request carried.
            synchronized(refreshLock) { while (refreshInProgress.get()) refreshLock.wait() }
            val storedToken = sessionHolder()?.authorizationHeader()
            if (storedToken == null || storedToken == response.request.header("Authorization")) return null
            return response.request.newBuilder()
                .header("Authorization", storedToken)
                .build()
        }

        // Only the thread that set the flag gets here; it must release the flag on every exit, or
        // waiting threads never wake.
        if (response.request.header("Authorization")?.startsWith("Bearer") != true || currentToken == null) {
            releaseRefresh()
            return null
        }

        val connectedHub = session.config
        val hubUuid = connectedHub.uuid
        // A missing refresh token is sent as an empty string.
        val refreshToken = preferences.getRefreshTokenForHub(hubUuid) ?: ""

        val refreshResult = runBlocking {
            refreshToken(
                hubApi = session.remoteTokenApi,
                token = refreshToken,
                saveGlobalToken = preferences::setGlobalTokenForHub,
                uuid = connectedHub.uuid
            )
        }.isFailure

        // Re-read after the refresh: refreshToken saves only when the reply had both a refresh
        // token and an expiry, so otherwise this still equals the old token.
        val newToken = preferences.getTokenForHub(connectedHub.uuid)

        releaseRefresh()

        // Example: stored "abc" gives currentToken "Bearer abc"; a refresh that saves "xyz"
        // retries with "Bearer xyz", while an unchanged "abc" counts as failure and calls
        // onRefreshFailed.
        return if (!refreshResult && !newToken.isNullOrEmpty() && "Bearer $newToken" != currentToken) {
            Timber.d("Access token refreshed successfully")
            response.request.newBuilder()
                .header("Authorization", "Bearer $newToken")
                .build()
        } else {
            Timber.e("Failed to refresh access token")
            onRefreshFailed()
            null
        }
    }

    private fun releaseRefresh() {
        synchronized(refreshLock) {
            refreshInProgress.set(false)
            refreshLock.notifyAll()
        }
    }

}
