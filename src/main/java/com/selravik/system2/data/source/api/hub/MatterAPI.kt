/*
 * Declares Retrofit calls for Matter commissioning, Thread credentials and the Matter bridge on
 * the hub; each takes an optional Authorization header, which Retrofit omits when it is null.
 */
package com.selravik.system2.data.source.api.hub

import com.selravik.system2.data.model.dto.hub.matter.MatterBridgeDTO
import com.selravik.system2.data.model.dto.hub.matter.MatterCommissionResultDTO
import com.selravik.system2.data.model.dto.matter.ThreadCredentialsDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface MatterAPI {

    /**
     * These three timeout entries go out as ordinary request headers on the commission call.
     */
    @Headers(
        "CONNECT_TIMEOUT:180000",
        "READ_TIMEOUT:180000",
        "WRITE_TIMEOUT:180000"
    )
    /**
     * The path has no leading slash, so Retrofit appends it to any path in the base URL.
     */
    @POST("v1/devices/matter")
    suspend fun commissionMatterDeviceOnHub(@Header("Authorization") authorization: String? = null, @Body body: Map<String, String>): MatterCommissionResultDTO

    @GET("v1/hub/thread")
    suspend fun getThreadCredentials(@Header("Authorization") authorization: String? = null): ThreadCredentialsDTO

    @PUT("v1/hub/thread")
    suspend fun setThreadCredentials(@Header("Authorization") authorization: String? = null, @Body body: Map<String, String>)

    /**
     * Uses the same PUT as setThreadCredentials; by default it sends force=false and a body
     * holding only an operationalDataSet key.
     */
    @PUT("v1/hub/thread")
    suspend fun resetThreadCredentials(@Header("Authorization") authorization: String? = null, @Query("force") forced: Boolean = false, @Body body: Map<String, String> = mapOf("operationalDataSet" to ""))

    /**
     * The body defaults to a single timeout entry of 300.
     */
    @PUT("v1/hub/matter-bridge/pairing")
    suspend fun startMatterBridgePairing(@Header("Authorization") authorization: String? = null, @Body timeout: Map<String, Int> = mapOf("timeout" to 300)): MatterBridgeDTO

    @PUT("v1/hub/matter-bridge/reset")
    suspend fun resetMatterBridge(@Header("Authorization") authorization: String? = null)

    @GET("v1/hub/matter-bridge")
    suspend fun matterBridge(@Header("Authorization") authorization: String? = null): MatterBridgeDTO
}
