/*
 * Declares Retrofit calls that read the hub status and patch a device's attributes.
 */
package com.selravik.system2.data.source.api.hub

import com.selravik.system2.data.model.dto.AttributeUpdateDTO
import com.selravik.system2.data.model.dto.hub.HubStatusDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface HubAPI {
    @GET("/v1/hub/status")
    suspend fun status(): HubStatusDTO

    /**
     * Sends the attribute array as the request body, with hubId filling the {id} path segment.
     */
    @PATCH("/v1/devices/{id}")
    suspend fun update(@Path("id") hubId: String, @Body attributes: Array<AttributeUpdateDTO>)
}
