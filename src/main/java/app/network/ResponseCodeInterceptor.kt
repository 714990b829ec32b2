/*
 * Returns each response unchanged; the when on the status code has only an else branch, so no code
 * is handled specially.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ResponseCodeInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val code = originalResponse.code

        when (code) {
            else -> return originalResponse
        }
    }
}
