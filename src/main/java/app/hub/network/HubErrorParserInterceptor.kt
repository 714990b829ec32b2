/*
 * For each response with status 400 or above, reads the body as an ErrorResponse and hands code,
 * type and message to the callback, returning the response unchanged.
 */
package app.hub.network

import com.fasterxml.jackson.module.kotlin.readValue
import deserializers.JsonMappers
import com.selravik.system2.legacy_core.network.model.ErrorResponse
import okhttp3.Interceptor
import okhttp3.Response

class HubErrorParserInterceptor(
    private val onError: (code: Int?, type: String?, message: String?) -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        if (response.code >= 400) {
            var error: ErrorResponse? = null
            // A body that doesn't parse still reaches onError, with null type and message;
            // peekBody leaves the body readable downstream.
            try {
                val body = response.peekBody(Long.MAX_VALUE).string()
                error = JsonMappers.extraMapper.readValue<ErrorResponse>(body)
            } catch (_: Exception) {
            }

            onError(response.code, error?.type, error?.message)
        }

        return response
    }
}
