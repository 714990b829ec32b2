/*
 * Strips the LOG_HOST and LOG_PATH control headers before sending and, once the response returns,
 * reports host, path and status code to the analytics tracker if either flag is on.
 */
package app.hub.network

import app.analytics.tracking.AnalyticsTracker
import okhttp3.Interceptor
import okhttp3.Response

class AnalyticsRequestInterceptor(private val analytics: AnalyticsTracker) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        var logHost = false
        request.header("LOG_HOST")?.let {
            requestBuilder.removeHeader("LOG_HOST")
            // Case and outer spaces are ignored, so " TRUE " counts.
            logHost = it.lowercase().trim() == "true"
        }
        // Without its own header, path logging follows host logging
        var logPath = logHost
        request.header("LOG_PATH")?.let {
            requestBuilder.removeHeader("LOG_PATH")
            logPath = it.lowercase().trim() == "true"
        }

        val response = chain.proceed(requestBuilder.build())

        if (logHost || logPath) {
            val host = if (logHost) request.url.host else null
            // The path is passed whenever logging runs; with only LOG_PATH: true, host is null.
            val path = request.url.encodedPath
            val responseCode = response.code.toLong()
            analytics.logRequest(host, path, responseCode)
        }

        return response
    }
}
