/*
 * Declares a Retrofit call that fetches the activity log as a list of entries.
 */
package com.selravik.system2.data.source.api.hub

import com.selravik.system2.data.model.dto.activitylog.ActivityLogDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ActivityLogAPI {
    /**
     * A null deviceId or limit leaves that query parameter out of the URL.
     */
    @GET("/v1/activitylog")
    suspend fun getActivityLog(
        @Header("Authorization") authorization: String,
        @Query("deviceId") deviceId: String? = null,
        @Query("limit") limit: Int? = null,
    ): List<ActivityLogDTO>
}
