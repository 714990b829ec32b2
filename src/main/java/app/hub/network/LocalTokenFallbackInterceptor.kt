/*
 * Retries a request once when the server answers 403. For the first hub in connection-time order
 * that has a refresh token, it drops the stored global token and resends with the hub's local
 * token.
 */
package app.hub.network

import com.selravik.system2.legacy_core.configuration.CorePreferences
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class LocalTokenFallbackInterceptor(
    private val preferences: CorePreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        var response = chain.proceed(originalRequest)

        if (response.code == 403) {
            val connectedHub = preferences.getHubsOrderedByConnectionTime().ifEmpty { null }?.get(0)
            val refreshToken = connectedHub?.let { preferences.getRefreshTokenForHub(it.uuid) }

            // A rejected global token is dropped and the request is retried with the hub's local token
            if (connectedHub != null && refreshToken != null) {
                Timber.d("Global token not valid, falling back to local token")
                preferences.removeGlobalTokenForHub(connectedHub.uuid)
                val localToken = preferences.getLocalTokenForHub(connectedHub.uuid)

                // If no local token is stored, the global token is still removed and the 403 is
                // returned; a retried response is returned whatever its code.
                if (localToken != null) {
                    // The 403 is closed before the retry so its connection and body are released.
                    response.close()
                    val newRequest = originalRequest.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer $localToken")
                        .build()

                    response = chain.proceed(newRequest)
                }
            }
        }

        return response
    }
}
