/*
 * Declares the Retrofit calls for a virtual home's energy data: reading, connecting and updating
 * the energy home, time-ranged consumption, forecast and weather series, category and
 * similar-homes reports, and consent and analytics calls. Most calls are addressed by the virtual
 * home ID in the path, while the consent and analytics calls take a full URL from the caller.
 */
package com.selravik.system2.data.source.api.home

import com.selravik.system2.data.model.dto.energy.consumption.ConsumptionDTO
import com.selravik.system2.data.model.dto.energy.consumption.ConsumptionResponseDTO
import com.selravik.system2.data.model.dto.energy.consumption.EnergyPoaDTO
import com.selravik.system2.data.model.dto.energy.consumption.SimilarHomesGroupDTO
import com.selravik.system2.data.model.dto.energy.consumption.SimilarHomesReportDTO
import com.selravik.system2.data.model.dto.energy.consumption.TemperatureForecastDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyAnalyticsUpdateDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyHomeDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyHomeRequestDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyHomeUpdateDTO
import com.selravik.system2.data.model.dto.family.EnergyConsentDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface EnergyManagerAPI {
    /**
     * Wrapping the result in Response means a non-2xx status does not throw, so callers can check
     * the status code themselves, for example to tell a missing energy home apart from a failure.
     */
    @GET("/v1/home/{homeId}/energy")
    suspend fun energyHome(
        @Path("homeId") virtualHomeId: String
    ): Response<EnergyHomeDTO>

    @POST("/v1/home/{homeId}/energy")
    suspend fun connectEnergyHome(
        @Path("homeId") virtualHomeId: String, @Body requestBody: EnergyHomeRequestDTO
    ): EnergyHomeDTO

    @PUT("/v1/home/{homeId}/energy")
    suspend fun updateEnergyHome(
        @Path("homeId") virtualHomeId: String, @Body requestBody: EnergyHomeUpdateDTO
    )

    /**
     * The start, end and resolution strings are passed through unchanged, so the caller must
     * format them the way the server expects.
     */
    @GET("/v1/home/{homeId}/energy/consumption")
    suspend fun consumption(
        @Path("homeId") virtualHomeId: String,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("resolution") resolution: String
    ): List<ConsumptionDTO>

    /**
     * Uses the same parameter set and result type as consumption, so callers can build both
     * requests from one date range.
     */
    @GET("/v1/home/{homeId}/energy/forecast")
    suspend fun forecast(
        @Path("homeId") virtualHomeId: String,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("resolution") resolution: String
    ): List<ConsumptionDTO>

    @GET("/v1/home/{homeId}/energy/weather")
    suspend fun weather(
        @Path("homeId") virtualHomeId: String,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("resolution") resolution: String
    ): List<TemperatureForecastDTO>

    @GET("/v1/home/{homeId}/energy/poa")
    suspend fun getEnergyProfilePoa(@Path("homeId") virtualHomeId: String): EnergyPoaDTO

    @GET
    suspend fun getEnergyConsent(
        @Url url: String
    ): Response<EnergyConsentDTO>

    /**
     * Sends the same body as toggleAnalytics, but with PUT to the caller's URL, and the reply is
     * read as a Boolean.
     */
    @PUT
    suspend fun updateAnalytics(
        @Url url: String, @Body requestBody: EnergyAnalyticsUpdateDTO
    ): Boolean

    /**
     * Same body and Boolean result as updateAnalytics, but it uses POST, so the URL the caller
     * gives decides which server action runs.
     */
    @POST
    suspend fun toggleAnalytics(
        @Url url: String, @Body requestBody: EnergyAnalyticsUpdateDTO
    ): Boolean

    /**
     * Unlike consumption, takes no resolution and returns a single response object instead of a
     * list.
     */
    @GET("/v1/home/{homeId}/energy/categories")
    suspend fun consumptionCategories(
        @Path("homeId") virtualHomeId: String,
        @Query("start") start: String,
        @Query("end") end: String
    ): ConsumptionResponseDTO

    @GET("/v1/home/{homeId}/energy/similarhomes")
    suspend fun similarHomesGroup(
        @Path("homeId") virtualHomeId: String
    ): SimilarHomesGroupDTO

    @GET("/v1/home/{homeId}/energy/similarhomes/report")
    suspend fun similarHomesReport(
        @Path("homeId") virtualHomeId: String,
        @Query("start") start: String,
        @Query("end") end: String
    ): SimilarHomesReportDTO
}
