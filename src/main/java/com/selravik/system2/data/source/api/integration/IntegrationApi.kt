/*
 * Declares the Retrofit calls that turn integrations on and off, read their status and parameters,
 * and look up app endpoints for a region. Each call suspends and returns a Retrofit Response, so a
 * non-2xx status reaches the caller as a value to check instead of a thrown exception. Each call
 * carries the same two LOG_ request headers.
 */
package com.selravik.system2.data.source.api.integration

import com.selravik.system2.data.model.dto.integration.AlexaAuthCodeDTO
import com.selravik.system2.data.model.dto.integration.EndpointDTO
import com.selravik.system2.data.model.dto.integration.GoogleAuthCodeDTO
import com.selravik.system2.data.model.dto.integration.IntegrationParamDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IntegrationApi {
    /**
     * The paths begin with a slash, so Retrofit resolves them from the host root and drops any
     * path on the base URL.
     */
    @DELETE("/v1/integrations/alexa/")
    @Headers("LOG_HOST: True", "LOG_PATH: True")
    suspend fun disableAlexa(): Response<Unit>

    @DELETE("/v1/integrations/google/")
    @Headers("LOG_HOST: True", "LOG_PATH: True")
    suspend fun disableGoogle(): Response<Unit>

    @POST("/v1/integrations/google/")
    @Headers("LOG_HOST: True", "LOG_PATH: True")
    suspend fun fetchGoogleAuthCode(): Response<GoogleAuthCodeDTO>

    @POST("/v1/integrations/alexa/")
    @Headers("LOG_HOST: True", "LOG_PATH: True")
    suspend fun enableAlexa(@Body authCode: AlexaAuthCodeDTO): Response<Unit>

    /**
     * The hub region is sent as a query parameter: a region of "eu" requests /app/?region=eu.
     */
    @GET("/app/")
    @Headers("LOG_HOST: True", "LOG_PATH: True")
    suspend fun getAppEndpoints(@Query("region") hubRegion: String): Response<EndpointDTO>

    @GET("/v1/integrations/")
    @Headers("LOG_HOST: True", "LOG_PATH: True")
    suspend fun getIntegrationStatusAndParams(): Response<IntegrationParamDTO>

    @Headers("LOG_HOST: True", "LOG_PATH: True")
    @POST("/v1/integrations/aafh/")
    suspend fun enableControlAnywhere(): Response<Unit>

    @DELETE("/v1/integrations/aafh/")
    @Headers("LOG_HOST: True", "LOG_PATH: True")
    suspend fun disableControlAnywhere(): Response<Unit>
}
