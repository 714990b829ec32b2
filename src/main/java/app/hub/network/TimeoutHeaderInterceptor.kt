/*
 * Lets a caller set per-request connect, read and write timeouts through the CONNECT_TIMEOUT,
 * READ_TIMEOUT and WRITE_TIMEOUT headers, which are removed before the request goes out.
 */
package app.hub.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TimeoutHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        // Start from the chain's current timeouts so any header left out keeps its value.
        var connectTimeout: Int = chain.connectTimeoutMillis()
        var readTimeout: Int = chain.readTimeoutMillis()
        var writeTimeout: Int = chain.writeTimeoutMillis()

        val requestBuilder: Request.Builder = request.newBuilder()
        // Values are milliseconds: READ_TIMEOUT: 60000 gives a 60-second read timeout for this
        // call only; a non-numeric value throws NumberFormatException out of intercept.
        request.header("CONNECT_TIMEOUT")?.let { t ->
            connectTimeout = t.toInt()
            requestBuilder.removeHeader("CONNECT_TIMEOUT")
        }
        request.header("READ_TIMEOUT")?.let { t ->
            readTimeout = t.toInt()
            requestBuilder.removeHeader("READ_TIMEOUT")
        }
        request.header("WRITE_TIMEOUT")?.let { t ->
            writeTimeout = t.toInt()
            requestBuilder.removeHeader("WRITE_TIMEOUT")
        }

        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(requestBuilder.build())
    }

}
