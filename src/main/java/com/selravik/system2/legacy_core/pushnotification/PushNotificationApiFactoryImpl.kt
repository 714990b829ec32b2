/*
 * Builds a Retrofit client for the push notification API over https at the given host. It adds a
 * body-level logging interceptor after the caller's interceptors, hands them all to the injected
 * client factory, and decodes JSON with the same Jackson mapper that MessageStorage uses.
 */
package com.selravik.system2.legacy_core.pushnotification

import app.hub.network.HttpClientFactory
import logging.HttpLogger
import logging.logWriterFactory

import com.selravik.system2.data.source.api.push.PushNotificationApi

import deserializers.JsonMappers

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Default implementation of [PushNotificationApiFactory].
 */
class PushNotificationApiFactoryImpl(
    private val httpClientFactory: HttpClientFactory
) : PushNotificationApiFactory {
    override fun create(address: String, vararg customInterceptors: Interceptor): PushNotificationApi {
        // Only scheme and host are set, so the base URL uses the default https port and root path;
        // address must be a bare host, which HttpUrl.Builder checks by throwing
        // IllegalArgumentException otherwise.
        val baseUrl = HttpUrl.Builder()
            .scheme("https")
            .host(address)
            .build()

        val jacksonConverterFactory = JacksonConverterFactory.create(JsonMappers.extraMapper)

        val httpLoggingInterceptor = HttpLoggingInterceptor(
            HttpLogger(
                tag = "PushNotificationHttpClient",
                logWriter = logWriterFactory()
            )
        ).apply {
            // BODY logs complete headers and bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Caller interceptors come first and the logger last, so it records requests after they
        // have changed them.
        val httpClient = httpClientFactory.createHttpClient(
            customInterceptors = *arrayOf(*customInterceptors, httpLoggingInterceptor)
        )

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(jacksonConverterFactory)
            .build()

        return retrofit.create(PushNotificationApi::class.java)
    }
}
