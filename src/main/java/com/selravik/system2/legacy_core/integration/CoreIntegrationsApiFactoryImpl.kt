/*
 * Builds a Retrofit-backed IntegrationApi for a given host and port over HTTPS. It combines an
 * HTTPS base URL, a Jackson converter and an OkHttp client from the injected HttpClientFactory.
 * That client gets the caller's token supplier and interceptors, with a basic logging interceptor
 * added after them.
 */
package com.selravik.system2.legacy_core.integration

import app.home.ConfigSupplier
import app.dispatch3.CaseDispatcher
import app.hub.network.HttpClientFactory
import com.selravik.system2.data.source.api.integration.IntegrationApi
import deserializers.JsonMappers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class CoreIntegrationsApiFactoryImpl(private val httpClientFactory: HttpClientFactory) :
    CoreIntegrationsApiFactory {

    override fun create(
        tokenProvider: () -> String?,
        address: String,
        port: Int,
        vararg customInterceptors: Interceptor
    ): IntegrationApi {
        // The scheme is fixed to https. OkHttp's builder throws IllegalArgumentException if
        // address is not a valid host or if port is outside 1 to 65535.
        val httpUrl =  HttpUrl.Builder()
            .scheme("https")
            .host(address)
            .port(port)
            .build()

        // Request and response bodies are converted with the shared extraMapper from JsonMappers.
        val converter = JacksonConverterFactory.create(JsonMappers.extraMapper)
        val logger = CaseDispatcher(10, ConfigSupplier<Boolean>(19), "HttpClient")
        // BASIC level logs only the request line and response status, without headers or bodies.
        val loggingInterceptor = HttpLoggingInterceptor(logger).apply { level = HttpLoggingInterceptor.Level.BASIC }

        // The logging interceptor runs after the caller's own interceptors
        val client = httpClientFactory.createHttpClient(
            tokenProvider,
            null,
            *arrayOf(*customInterceptors, loggingInterceptor),
        )

        // The base URL has no path, so its path is just "/", which Retrofit's trailing-slash rule
        // accepts. Every IntegrationApi call goes through the client built above.
        return Retrofit.Builder()
            .baseUrl(httpUrl)
            .client(client)
            .addConverterFactory(converter)
            .build()
            .create(IntegrationApi::class.java)
    }
}
