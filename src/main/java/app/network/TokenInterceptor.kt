/*
 * Calls the token provider on every request. A non-blank string is sent as a bearer Authorization
 * header; otherwise the request proceeds as is.
 */
package app.network

import app.injection.ScreenActions
import app.logging.Log2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class TokenInterceptor(val tokenProvider: ScreenActions) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()

        // A null or blank result counts as no token, and only the last five characters of a token
        // are logged.
        val token = (tokenProvider.invoke() as String?)
            .takeIf { !it.isNullOrBlank() }

        if (token != null) {
            Log2.log.info("Applying access token for request ...${token.takeLast(5)}")
            val request = original.newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
            return chain.proceed(request)
        }

        Log2.log.info("No access token for request")

        return chain.proceed(original)
    }
}
