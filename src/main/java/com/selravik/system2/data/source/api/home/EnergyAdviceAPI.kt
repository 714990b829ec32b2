/*
 * Declares the Retrofit calls that read a home's energy advice list and patch a single advice
 * item, both addressed by the virtual home ID.
 */
package com.selravik.system2.data.source.api.home

import com.selravik.system2.data.model.dto.energy.advice.AdviceDTO
import com.selravik.system2.data.model.dto.energy.advice.AdviceStatusDTO
import com.selravik.system2.data.model.dto.energy.advice.PatchAdviceDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface EnergyAdviceAPI {
    /**
     * Retrofit leaves out any query parameter whose value is null, so a null adviceStatus or limit
     * sends no filter and no cap.
     */
    @GET("/v1/home/{homeId}/energy/advice")
    suspend fun getAdvice(
        @Path("homeId") virtualHomeId: String,
        @Query("adviceStatus") adviceStatus: AdviceStatusDTO?,
        @Query("languageCode") languageCode: String,
        @Query("limit") limit: Int?
    ): List<AdviceDTO>

    /**
     * Has no return type, so the response body is ignored and only a failed HTTP status raises an
     * error.
     */
    @PATCH("/v1/home/{homeId}/energy/advice/{adviceId}")
    suspend fun updateAdvice(
        @Path("homeId") virtualHomeId: String,
        @Path("adviceId") adviceId: String,
        @Body patchAdviceDTO: PatchAdviceDTO
    )
}
