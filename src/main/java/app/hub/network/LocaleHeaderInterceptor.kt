/*
 * Adds Accept-Language from the device's default locale, a JSON Accept header and Connection:
 * close to every request.
 */
package app.hub.network

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class LocaleHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Locale.toLanguageTag gives forms like "en-US". "Connection: close" keeps the connection from
        // being reused.
        val locale = Locale.getDefault().toLanguageTag()

        return chain.proceed(
            requestBuilder
                .addHeader("Accept-Language", locale)
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("Connection", "close")
                .build()
        )
    }

}
