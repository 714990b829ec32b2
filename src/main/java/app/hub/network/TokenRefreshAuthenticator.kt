package app.hub.network

import com.selravik.system2.legacy_core.configuration.CorePreferences
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * OkHttp calls this after a 401. Returning null hands the 401 back to the caller, and returning a
 * request retries with it.
 */
class TokenRefreshAuthenticator(
    private val sessionHolder: () -> HubSession?,
    private val preferences: CorePreferences,
    private val onRefreshFailed: () -> Unit
) : Authenticator {

    private val refreshInProgress = AtomicBoolean(false)

    override fun authenticate(route: Route?, response: Response): Request? {
        val session = sessionHolder() ?: return null
        val currentToken = sessionHolder()?.authorizationHeader()

        // Another refresh is already running: retry with the token currently stored
        if (refreshInProgress.getAndSet(true)) {
            // While another refresh is running, this retries with whatever token is stored now.
            // With none stored it sends a bare "Bearer " header.
            return response.request.newBuilder()
                .header("Authorization", currentToken ?: "Bearer ")
                .build()
        }

        // Only requests that carried a bearer header, and have a stored token, get a refresh. The
        // flag is released before giving up.
        if (response.request.header("Authorization")?.startsWith("Bearer") != true || currentToken == null) {
            refreshInProgress.set(false)
            return null
        }

        val connectedHub = session.config
        val hubUuid = connectedHub.uuid
        val refreshToken = preferences.getRefreshTokenForHub(hubUuid) ?: ""

        // Blocks the OkHttp thread until the refresh call ends.
        val refreshResult = runBlocking {
            refreshToken(
                hubApi = session.remoteTokenApi,
                token = refreshToken,
                saveGlobalToken = preferences::setGlobalTokenForHub,
                uuid = connectedHub.uuid
            )
        }.isFailure

        val newToken = preferences.getTokenForHub(connectedHub.uuid)

        refreshInProgress.set(false)

        // Retry only with a new token that differs from the one just rejected. Otherwise failure
        // is reported, so the request can't loop.
        return if (!refreshResult && !newToken.isNullOrEmpty() && "Bearer $newToken" != currentToken) {
            Gj.d_2.a.a("Access token refreshed successfully")
            response.request.newBuilder()
                .header("Authorization", "Bearer $newToken")
                .build()
        } else {
            Gj.d_2.a.c("Failed to refresh access token")
            onRefreshFailed()
            null
        }
    }

}
