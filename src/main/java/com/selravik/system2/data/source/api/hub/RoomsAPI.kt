/*
 * Declares a Retrofit call that posts a room object to create it.
 */
package com.selravik.system2.data.source.api.hub

import com.selravik.system2.data.model.dto.room.RoomDTO
import retrofit2.http.Body
import retrofit2.http.POST

interface RoomsAPI {
    @POST("/v1/rooms")
    suspend fun create(@Body room: RoomDTO)
}
