package com.selravik.system2.data.source.api.hub

import androidx.annotation.StringDef
import com.selravik.system2.data.model.dto.auth.AccessTokenDTO
import com.selravik.system2.data.model.dto.auth.AuthorizationTokenDTO
import com.selravik.system2.data.model.dto.auth.GlobalAccessTokenDTO
import com.selravik.system2.data.model.dto.hub.CheckEndpointDTO
import com.selravik.system2.data.model.dto.hub.HubOtaStatusDTO
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ConnectAPI {
    companion object {
        const val AUDIENCE_GLOBAL = "homesmart.global"
        const val AUDIENCE_LOCAL = "homesmart.local"
        const val GRANT_TYPE_AUTH_CODE = "authorization_code"
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        const val AUTH_RESPONSE_TYPE = "code"
        /**
         * S256 means the challenge is the base64url-encoded SHA-256 hash of the code verifier.
         */
        const val AUTH_CHALLENGE_METHOD = "S256"

        /**
         * Source-only lint hint that limits the audience argument to the two audience constants.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(AUDIENCE_GLOBAL, AUDIENCE_LOCAL)
        annotation class Audience

        @Retention(AnnotationRetention.SOURCE)
        annotation class GrantType
    }

    /* Requests an authorization code.
     * @param audience The audience which we want to authorize to (global or local API).
     * @param challenge The challenge used to generate a token.
     * @param responseType The type of the answer expected (always a code).
     * @param challengeMethod The method we can use to generate the challenge (always S256).
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @GET("/v1/oauth/authorize")
    suspend fun authorize(
        @Query("audience") @Audience audience: String,
        @Query("code_challenge") challenge: String,
        @Query("response_type") responseType: String = AUTH_RESPONSE_TYPE,
        @Query("code_challenge_method") challengeMethod: String = AUTH_CHALLENGE_METHOD,
    ): AuthorizationTokenDTO

    /* Cancels an authorization code.
     * @param token The returned code from the authentication.
     * @param verifier The verifier used to generate the authentication.
     */
    @HTTP(method = "DELETE", path = "/v1/oauth/authorize", hasBody = true)
    @FormUrlEncoded
    suspend fun cancelAuthorize(@Field("code") token: String, @Field("code_verifier") verifier: String)

    /* Generate an access token from the refresh token.
     * @param refreshToken The previously generated refresh token.
     * @param type The type of authorization (refresh token here).
     */
    @FormUrlEncoded
    @POST("/v1/oauth/token")
    suspend fun refreshGlobalToken(@Field("refresh_token") refreshToken: String, @Field("grant_type") type: String = GRANT_TYPE_REFRESH_TOKEN): GlobalAccessTokenDTO

    /**
     * Returns Response rather than the bare DTO, so a non-2xx status can be inspected instead of
     * being thrown as an HttpException. It uses the same token endpoint as refreshGlobalToken,
     * with the authorization_code grant.
     */
    @FormUrlEncoded
    @POST("/v1/oauth/token")
    suspend fun localTokenExchange(@Field("code") code: String, @Field("name") name: String, @Field("code_verifier") verifier: String, @Field("grant_type") type: String = GRANT_TYPE_AUTH_CODE): Response<AccessTokenDTO>

    /**
     * Same path as otaStatus and HubAPI.status, decoded into another DTO. Only this variant passes
     * Authorization per call.
     */
    @GET("/v1/hub/status")
    suspend fun checkEndpoint(@Header("Authorization") authorization: String): CheckEndpointDTO

    /**
     * Reads the shared status response as HubOtaStatusDTO, with no explicit Authorization header.
     */
    @GET("/v1/hub/status")
    suspend fun otaStatus(): HubOtaStatusDTO

    /**
     * Sends no body and returns no result. A non-2xx reply surfaces as an exception.
     */
    @PUT("/v1/hub/ota/check")
    suspend fun checkHubFirmware()

    @PUT("/v1/hub/ota/update")
    suspend fun updateHubFirmware()
}
