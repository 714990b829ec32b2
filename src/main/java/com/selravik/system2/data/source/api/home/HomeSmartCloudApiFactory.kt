/*
 * Builds a HomeSmartCloudAPI proxy whose base URL is the energy global endpoint taken from the
 * config state. The endpoint is read from ConfigRepositoryImpl state, and configs are loaded only
 * when that value is missing. Every makeAPI call resolves the endpoint again and builds a new
 * Retrofit instance on the shared OkHttpClient with a Jackson converter.
 */
package com.selravik.system2.data.source.api.home

import com.selravik.system2.domain.model.config.EnergyConfig
import config.ConfigRepository
import configimpl.ConfigRepositoryImpl
import deserializers.JsonMappers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.create

class HomeSmartCloudApiFactory(
    private val jsonMapper: JsonMappers,
    private val configRepo: ConfigRepository,
    private val httpClient: OkHttpClient
) {
    // Uses the cached endpoint if present, otherwise loads the configs once and reads it again.
    private suspend fun getEndpoint(): HttpUrl? {
        (configRepo as ConfigRepositoryImpl).getState().findEnergyConfig(EnergyConfig.EnergyGlobalEndpoint).value?.let {
            return it.toHttpUrl()
        }
        (configRepo as ConfigRepositoryImpl).observeConfigs()
        return (configRepo as ConfigRepositoryImpl).getState().findEnergyConfig(EnergyConfig.EnergyGlobalEndpoint).value?.toHttpUrl()
    }

    /**
     * The interface paths all begin with "/", so Retrofit resolves them against the host root, and
     * any path segment in the configured endpoint is dropped.
     */
    private fun makeRetrofit(url: HttpUrl): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(httpClient)
            .addConverterFactory(
                JacksonConverterFactory.create(JsonMappers.genericMapper)
            )
            .build()
    }

    /**
     * Throws IllegalStateException when the endpoint is still absent after the configs are
     * reloaded, so callers must handle that failure before making any request.
     */
    suspend fun makeAPI(): HomeSmartCloudAPI {
        val url = getEndpoint() ?: throw IllegalStateException("Missing host")
        return makeRetrofit(url).create()
    }
}
