/*
 * Declares the Retrofit calls for notifications: registering a device token, paging through
 * notification history, and reading or replacing the notification settings for one device. Every
 * call takes its Authorization header value from the caller. Only fetchNotifications returns a
 * Response wrapper, which keeps its status and headers readable; the other calls throw on a
 * non-2xx reply.
 */
package com.selravik.system2.data.source.api.push

import com.selravik.system2.data.model.dto.push.DevicePushSettings
import com.selravik.system2.data.model.dto.push.FcmTokenDTO
import com.selravik.system2.data.model.dto.push.PushNotification
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PushNotificationApi {
    @POST("/v1/notification/token")
    suspend fun registerFcmToken(
        @Header("Authorization") authorization: String,
        @Body fcmToken: FcmTokenDTO
    )

    @GET("/v1/notification/history")
    suspend fun fetchNotifications(
        @Header("Authorization") authorization: String,
        @Header("x-pagination") pagination: String?,
        @Query("limit") limit: Int
    ): Response<List<PushNotification>>

    @GET("/v1/notification/settings/dirigera/{id}")
    suspend fun getPushSettingsForDevice(
        @Header("Authorization") authorization: String,
        @Path("id") deviceId: String
    ): DevicePushSettings

    @PUT("/v1/notification/settings/dirigera/{id}")
    suspend fun updatePushSettingsForDevice(
        @Header("Authorization") authorization: String,
        @Path("id") deviceId: String,
        @Body devicePushSettings: DevicePushSettings
    )
}
