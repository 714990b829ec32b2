/*
 * Merges the hub's endpoint interfaces into one Retrofit type and adds a home fetch.
 */
package com.selravik.system2.data.source.api.hub

import com.selravik.system2.data.model.dto.home.HomeDTO
import retrofit2.http.GET

interface CompleteAPI : ConnectAPI, HubAPI, RoomsAPI, ActivityLogAPI {
    @GET("/v1/home")
    suspend fun home(): HomeDTO
}
