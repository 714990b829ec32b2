/*
 * Declares the hub's HTTP API for Retrofit, one suspend method per request. Every path starts with
 * a slash, so it resolves from the root of the base URL's host. Most calls take the bearer value
 * as an explicit Authorization header. Where that parameter is nullable and null is passed,
 * Retrofit leaves the header out. Methods returning a DTO or Unit throw HttpException on a non-2xx
 * status, while home and statusWithResponse return Response and leave the status check to the
 * caller. Bodies and results go through the converter the Retrofit instance was built with.
 */
package com.selravik.system2.legacy_core.network.api

import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceSetUpdateAttributesDTO
import com.selravik.system2.data.model.dto.device.EnvironmentDTO
import com.selravik.system2.data.model.dto.device.IdentifyPeriodDTO
import com.selravik.system2.data.model.dto.device.PatchDeviceSetConfigDTO
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.AudioClipAttributesDTO
import com.selravik.system2.data.model.dto.device.attributes.CircadianPresetsDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.data.model.dto.device.attributes.StepAttributesDTO
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.data.model.dto.hub.AccessTokenDTO
import com.selravik.system2.data.model.dto.hub.AuthPromotionDTO
import com.selravik.system2.data.model.dto.hub.AuthorizationDTO
import com.selravik.system2.data.model.dto.hub.PersistentModeDTO
import com.selravik.system2.data.model.dto.hub.SceneCreatedResponseDTO
import com.selravik.system2.data.model.dto.hub.StatusDTO
import com.selravik.system2.data.model.dto.hub.UserNameDTO
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.data.model.dto.room.RoomAttributesDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO
import com.selravik.system2.data.source.api.hub.ActivityLogAPI
import com.selravik.system2.data.source.api.hub.MatterAPI
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HubApi : MatterAPI, ActivityLogAPI {

    /**
     * Sends the serialized RoomDTO as the body, and nothing from the reply is returned, so the
     * caller only sees success or an exception.
     */
    @POST("/v1/rooms")
    suspend fun createRoom(
        @Header("Authorization") authorization: String,
        @Body room: RoomDTO
    )

    /**
     * Uses the singular /v1/device-set segment, which updateDeviceSet, updateDeviceSetConfig and
     * deleteDeviceSet share.
     */
    @POST("/v1/device-set")
    suspend fun createDeviceSet(
        @Header("Authorization") authorization: String,
        @Body deviceSet: DeviceSetDTO
    )

    /**
     * roomId is percent-encoded into the {id} segment, so a slash in it cannot add path segments,
     * unlike the encoded path of pollAuthStatus.
     */
    @DELETE("/v1/rooms/{id}")
    suspend fun deleteRoom(
        @Header("Authorization") authorization: String,
        @Path("id") roomId: String
    )

    @DELETE("/v1/device-set/{id}")
    suspend fun deleteDeviceSet(
        @Header("Authorization") authorization: String,
        @Path("id") deviceSetId: String
    )

    @DELETE("/v1/devices/{id}")
    suspend fun deleteDevice(
        @Header("Authorization") authorization: String,
        @Path("id") deviceId: String
    )

    @GET("/v1/devices")
    suspend fun devices(@Header("Authorization") authorization: String): List<DeviceDTO>

    @GET("/v1/devices/{id}")
    suspend fun device(
        @Header("Authorization") authorization: String,
        @Path("id") deviceId: String
    ): DeviceDTO

    @PATCH("/v1/devices/{id}")
    suspend fun editDevice(
        @Header("Authorization") authorization: String,
        @Path("id") deviceId: String,
        @Body room: Array<Map<String, @JvmSuppressWildcards Any>>
    )

    /**
     * Overload on the same path with a typed body. The two editDevice methods differ in array
     * element type, so Kotlin picks one by argument type.
     */
    @PATCH("/v1/devices/{id}")
    suspend fun editDevice(
        @Header("Authorization") authorization: String,
        @Path("id") deviceId: String,
        @Body attributes: Array<StateAttributesDTO>
    )

    /**
     * The path segment is the literal "all", so deviceType = "x" sends PATCH
     * /v1/devices/all?deviceType=x.
     */
    @PATCH("/v1/devices/all")
    suspend fun editDeviceType(
        @Header("Authorization") authorization: String,
        @Query("deviceType") deviceType: String,
        @Body attributes: Array<StateAttributesDTO>
    )

    /**
     * Both path parts come from the caller. A null deviceType leaves the query parameter out of
     * the URL entirely.
     */
    @PATCH("/v1/devices/{groupType}/{groupId}")
    suspend fun editDeviceGroup(
        @Header("Authorization") authorization: String,
        @Path("groupType") groupType: String,
        @Path("groupId") groupId: String,
        @Query("deviceType") deviceType: String?,
        @Body attributes: Array<StateAttributesDTO>
    )

    /**
     * The clip is selected by the serialized AudioClipAttributesDTO body, while the path only
     * names the speaker.
     */
    @PUT("/v1/devices/{id}/playAudioClipByName")
    suspend fun playAudioClipOnSpeaker(
        @Header("Authorization") authorization: String,
        @Path("id") speakerId: String,
        @Body audioClipAttributes: AudioClipAttributesDTO
    )

    /**
     * The defaults apply to Kotlin callers only. For example, stepDeviceGroup(auth, attributes =
     * a) sends POST /v1/step/all with no deviceType query.
     */
    @POST("/v1/step/{targetId}")
    suspend fun stepDeviceGroup(
        @Header("Authorization") authorization: String,
        @Path("targetId") targetId: String = "all",
        @Query("deviceType") deviceType: String? = null,
        @Body attributes: StepAttributesDTO
    )

    /**
     * The body defaults to IdentifyPeriodDTO.default unless the caller passes a period.
     */
    @PUT("/v1/devices/{id}/identify")
    suspend fun identifyDevice(
        @Header("Authorization") authorization: String,
        @Path("id") deviceId: String,
        @Body period: IdentifyPeriodDTO = IdentifyPeriodDTO.default
    )

    /**
     * Same PUT as identifyDevice, with only the default body differing, so passing a period here
     * behaves exactly like identifyDevice.
     */
    @PUT("/v1/devices/{id}/identify")
    suspend fun stopIdentifyDevice(
        @Header("Authorization") authorization: String,
        @Path("id") deviceId: String,
        @Body period: IdentifyPeriodDTO = IdentifyPeriodDTO.zero
    )

    @GET("/v1/rooms")
    suspend fun rooms(@Header("Authorization") authorization: String): List<RoomDTO>

    /**
     * PUT sends the whole RoomAttributesDTO for the room named in the path.
     */
    @PUT("/v1/rooms/{id}")
    suspend fun updateRoom(
        @Header("Authorization") authorization: String,
        @Path("id") roomId: String,
        @Body roomUpdateAttributes: RoomAttributesDTO
    )

    /**
     * The map is written as a JSON object with array values, for example mapOf("k" to arrayOf("a",
     * "b")) becomes {"k":["a","b"]}.
     */
    @PATCH("/v1/rooms/{roomId}/devices")
    suspend fun moveRoomDevices(
        @Header("Authorization") authorization: String,
        @Path("roomId") roomId: String,
        @Body attributes: Map<String, Array<String>>
    )

    @GET(value = "/v1/scenes")
    suspend fun scenes(@Header("Authorization") authorization: String): List<SceneDTO>

    @GET(value = "/v1/scenes/{id}")
    suspend fun getScene(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
    ): SceneDTO

    /**
     * Trigger and undo send no body. Retrofit sends an empty body for these POSTs, and the path id
     * is the only input besides the header.
     */
    @POST(value = "/v1/scenes/{id}/trigger")
    suspend fun triggerScene(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
    )

    @POST(value = "/v1/scenes/{id}/undo")
    suspend fun undoScene(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
    )

    /**
     * Retrofit adds these as plain request headers named CONNECT_TIMEOUT, READ_TIMEOUT and
     * WRITE_TIMEOUT and gives them no meaning itself. They take effect only if a client
     * interceptor reads them.
     */
    @Headers(
        "CONNECT_TIMEOUT:1000",
        "READ_TIMEOUT:5000",
        "WRITE_TIMEOUT:2000"
    )
    @PUT(value = "/v1/scenes/{id}")
    suspend fun updateScene(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
        @Body body: SceneSpecificationDTO
    )

    @Headers(
        "CONNECT_TIMEOUT:1000",
        "READ_TIMEOUT:5000",
        "WRITE_TIMEOUT:2000"
    )
    /**
     * Carries the same three headers as updateScene. It is the only scene write here that decodes
     * a reply, SceneCreatedResponseDTO.
     */
    @POST(value = "/v1/scenes")
    suspend fun createScene(
        @Header("Authorization") authorization: String,
        @Body scenesSpec: SceneSpecificationDTO
    ): SceneCreatedResponseDTO

    @DELETE("/v1/scenes/{id}")
    suspend fun deleteScene(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
    )

    @PUT("/v1/device-set/{id}")
    suspend fun updateDeviceSet(
        @Header("Authorization") authorization: String,
        @Path("id") deviceSetId: String,
        @Body deviceSetUpdateAttributes: DeviceSetUpdateAttributesDTO
    )

    /**
     * PATCHes only the configuration sub-resource, unlike updateDeviceSet, which PUTs the set's
     * attributes.
     */
    @PATCH("/v1/device-set/{id}/configuration")
    suspend fun updateDeviceSetConfig(
        @Header("Authorization") authorization: String,
        @Path("id") deviceSetId: String,
        @Body patchDeviceSetConfig: PatchDeviceSetConfigDTO
    )

    /**
     * The {remoteLinkId} path variable is filled from remoteDeviceId. The targets map is
     * serialized as a JSON object whose values are string arrays.
     */
    @PUT("/v1/remoteLinks/{remoteLinkId}/targets")
    suspend fun updateRemoteLinks(
        @Header("Authorization") authorization: String,
        @Path("remoteLinkId") remoteDeviceId: String,
        @Body targetIds: Map<String, Array<String>>
    )

    /**
     * Targets the user behind the Authorization header through /me, whereas deleteUser names the
     * user in the path.
     */
    @PATCH("/v1/users/me")
    suspend fun setUserName(
        @Header("Authorization") authorization: String,
        @Body user: UserNameDTO
    )

    @DELETE("/v1/users/{user_id}")
    suspend fun deleteUser(
        @Header("Authorization") authorization: String,
        @Path("user_id") userId: String,
    )

    /**
     * Returns Response, so a non-2xx status does not throw. In that case body() is null and
     * errorBody() holds the reply.
     */
    @GET("/v1/home")
    suspend fun home(@Header("Authorization") authorization: String): Response<LegacyHomeDTO>

    /**
     * The header defaults to null, so the request goes out without Authorization.
     * statusWithResponse uses the same path but requires the header and exposes the status code.
     */
    @GET("/v1/hub/status")
    suspend fun status(@Header("Authorization") authorization: String? = null): StatusDTO

    @PUT("/v1/hub/cloud-integration")
    suspend fun setPersistentMode(
        @Header("Authorization") authorization: String,
        @Body persistentMode: PersistentModeDTO
    )

    @PUT("/v1/hub/ota/environment")
    suspend fun setFirmwareEnvironment(
        @Header("Authorization") authorization: String,
        @Body environment: EnvironmentDTO
    )

    /**
     * PUT with no body and an optional header. Retrofit sends an empty request body, and a null
     * authorization omits the header.
     */
    @PUT("/v1/hub/ota/check")
    suspend fun checkFirmwareUpdate(@Header("Authorization") authorization: String? = null)

    @PUT("/v1/hub/ota/update")
    suspend fun installFirmwareUpdate(@Header("Authorization") authorization: String? = null)

    /**
     * Unauthenticated start of the code flow. The challenge and its method go out as query
     * parameters, and the matching verifier is sent later to tokenExchange or cancelAuthorize.
     */
    @GET("/v1/oauth/authorize")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun authorize(
        @Query("audience") audience: String,
        @Query("response_type") response: String,
        @Query("code_challenge") challenge: String,
        @Query("code_challenge_method") challengeMethod: String
    ): AuthorizationDTO

    /**
     * Overload that adds the Authorization header, email and language, and is decoded as
     * AuthPromotionDTO rather than AuthorizationDTO. Kotlin picks it by argument count.
     */
    @GET("/v1/oauth/authorize")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun authorize(
        @Header("Authorization") authorization: String,
        @Query("audience") audience: String,
        @Query("response_type") response: String,
        @Query("code_challenge") challenge: String,
        @Query("code_challenge_method") challengeMethod: String,
        @Query("email") email: String,
        @Query("language") language: String,
    ): AuthPromotionDTO

    /**
     * encoded = true inserts transactionId without percent-encoding, so the caller must pass an
     * already encoded value, and any slash adds path segments.
     */
    @GET("/v1/oauth/authorize/{transaction_id}")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun pollAuthStatus(
        @Header("Authorization") authorization: String,
        @Path(value = "transaction_id", encoded = true) transactionId: String
    ): AuthorizationDTO

    @FormUrlEncoded
    @POST("/v1/oauth/token")
    suspend fun tokenExchange(
        @Field("code") code: String,
        @Field("name") name: String,
        @Field("grant_type") type: String,
        @Field("code_verifier") verifier: String
    ): AccessTokenDTO

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v1/oauth/authorize", hasBody = true)
    suspend fun cancelAuthorize(
        @Field("code") accessToken: String,
        @Field("code_verifier") verifier: String
    )

    /**
     * Same POST path as tokenExchange, told apart only by grant_type and its fields. The second
     * argument is sent as refresh_token.
     */
    @FormUrlEncoded
    @POST("/v1/oauth/token")
    suspend fun refreshToken(
        @Field("grant_type") type: String,
        @Field("refresh_token") name: String
    ): AccessTokenDTO

    /**
     * The authorization header is optional, and a null value sends the request without it.
     */
    @GET("/v1/music")
    suspend fun music(
        @Header("Authorization") authorization: String? = null
    ): MusicDTO

    @GET("/v1/users/me")
    suspend fun getUser(@Header("Authorization") authorization: String): UserDTO

    @GET("/v1/users")
    suspend fun getUsers(@Header("Authorization") authorization: String): List<UserDTO>

    /**
     * Same path as status, but the Response wrapper lets the caller read the HTTP code instead of
     * catching an exception.
     */
    @GET("/v1/hub/status")
    suspend fun statusWithResponse(@Header("Authorization") authorization: String): Response<StatusDTO>

    /**
     * PUT replaces the profile named in the path with a list serialized as a JSON array, while
     * saveAdaptiveProfile POSTs a single AdaptiveProfileDTO object.
     */
    @PUT("/v1/adaptive-profiles/{adaptiveProfileId}")
    suspend fun editAdaptiveProfile(
        @Header("Authorization") authorization: String,
        @Path("adaptiveProfileId") profileId: String,
        @Body adaptiveProfile: List<CircadianPresetsDTO>
    )

    @POST("/v1/adaptive-profiles")
    suspend fun saveAdaptiveProfile(
        @Header("Authorization") authorization: String,
        @Body adaptiveProfile: AdaptiveProfileDTO
    )

}
