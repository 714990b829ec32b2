/*
 * Adds a bearer Authorization header built from the token the supplier returns at call time; a
 * null token sends the request unchanged.
 */
package app.hub.network

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val dataSource: () -> String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        dataSource()?.let { token ->
            val newRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
            return chain.proceed(newRequest)
        }
        return chain.proceed(chain.request())
    }
}
