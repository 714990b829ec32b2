package app.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Locale

internal class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()
        // Locale.toLanguageTag gives the hyphenated form, e.g. "en-US". addHeader appends, so values
        // already on the request stay.
        val locale = Locale.getDefault().toLanguageTag()
        val request: Request = requestBuilder
            .addHeader("Accept-Language", locale)
            .addHeader("Accept", "application/json; charset=utf-8")
            .addHeader("Connection", "close")
            .build()
        return chain.proceed(request)
    }
}
