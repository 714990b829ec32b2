/*
 * Declares the Retrofit calls that create, list and delete virtual homes and attach energy data to
 * one of them.
 */
package com.selravik.system2.data.source.api.home

import com.selravik.system2.data.model.dto.energy.consumption.ConnectEnergyDataDTO
import com.selravik.system2.data.model.dto.energy.consumption.VirtualHomeDTO
import com.selravik.system2.data.model.dto.energy.consumption.VirtualHomeIdDTO
import com.selravik.system2.data.model.dto.energy.consumption.VirtualHomeNameDTO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VirtualHomeAPI {
    @POST("/v1/home")
    suspend fun createVirtualHome(@Body home: VirtualHomeNameDTO): VirtualHomeIdDTO

    /**
     * Uses the plural /v1/homes path, while creation posts to /v1/home.
     */
    @GET("/v1/homes")
    suspend fun getVirtualHomes(): List<VirtualHomeDTO>

    /**
     * Uses the same POST path as EnergyManagerAPI.connectEnergyHome, but with a different body and
     * no parsed result; both are reachable through HomeSmartCloudAPI.
     */
    @POST("/v1/home/{homeId}/energy")
    suspend fun connectEnergyToVirtualHome(
        @Path("homeId") virtualHomeId: String, @Body data: ConnectEnergyDataDTO
    )

    @DELETE("/v1/home/{homeId}")
    suspend fun deleteVirtualHome(@Path("homeId") virtualHomeId: String)
}
