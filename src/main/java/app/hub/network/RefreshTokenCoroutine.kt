/*
 * Calls the hub's refresh endpoint with a refresh token. When the reply has both a refresh token
 * and an expiry, it saves the new access and refresh tokens with an absolute expiry time through
 * the callback. Failures are logged and returned inside the Result.
 */
package app.hub.network

import com.selravik.system2.legacy_core.network.api.HubApi
import com.selravik.system2.legacy_core.utils.GrantType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import timber.log.Timber

suspend fun refreshToken(
    hubApi: HubApi,
    token: String,
    saveGlobalToken: (String, String, String, Long) -> Unit,
    uuid: String
) = runCatching { hubApi.refreshToken(GrantType.REFRESH_TOKEN.value, token) }
    .onSuccess {
        val refreshToken = it.refreshToken
        if (refreshToken != null) {
            val expiresIn = it.expiresIn?.toInt()
            if (expiresIn != null) {
                // expiresIn is seconds from now; 3600 gives now plus one hour, stored as epoch
                // milliseconds.
                val timeout = Clock.System.now().plus(expiresIn.toDuration(DurationUnit.SECONDS))
                timeout?.let { t ->
                    saveGlobalToken(
                        uuid,
                        it.token,
                        refreshToken,
                        t.toEpochMilliseconds()
                    )
                    Timber.d("Token refreshed successfully")
                }
            }
        }
    }
    .onFailure { e -> Timber.e("Failed to refresh token: ${e.message}") }
