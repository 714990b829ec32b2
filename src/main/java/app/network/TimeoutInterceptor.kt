/*
 * Lets a single request override the chain's connect, read and write timeouts, in milliseconds,
 * through CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers. Any header that is absent keeps
 * the chain's current value.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class TimeoutInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        var writeTimeout = chain.writeTimeoutMillis()
        val requestBuilder = originalRequest.newBuilder()


        val connectNew = originalRequest.header("CONNECT_TIMEOUT")
        if (connectNew != null) {
            // The value must parse as an Int: "5000" means five seconds, while something like "5s"
            // throws NumberFormatException out of intercept.
            connectTimeout = connectNew.toInt()
            requestBuilder.removeHeader("CONNECT_TIMEOUT")
        }

        val readNew = originalRequest.header("READ_TIMEOUT")
        if (readNew != null) {
            readTimeout = readNew.toInt()
            requestBuilder.removeHeader("READ_TIMEOUT")
        }

        val writeNew = originalRequest.header("WRITE_TIMEOUT")
        if (writeNew != null) {
            writeTimeout = writeNew.toInt()
            requestBuilder.removeHeader("WRITE_TIMEOUT")
        }

        // The marker headers are stripped before proceeding, so they are not sent to the server.
        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(requestBuilder.build())
    }
}
