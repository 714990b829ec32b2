/*
 * Declares the Retrofit calls to the OAuth token endpoint: one exchanges an authorization code for
 * tokens, the other refreshes them, and both return the same token DTO.
 */
package com.selravik.system2.data.source.api.family

import com.selravik.system2.data.model.dto.energy.ikeafamily.IkeaFamilyRefreshRequestDTO
import com.selravik.system2.data.model.dto.energy.ikeafamily.IkeaFamilyTokenDTO
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IkeaFamilyAPI {
    /**
     * Sends the fields as a form-encoded body, as the authorization-code grant with a PKCE code
     * verifier expects.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun authorizeUser(
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUrl: String,
        @Field("code_verifier") verifier: String,
        @Field("code") authCode: String,
    ): IkeaFamilyTokenDTO

    /**
     * Posts to the same token path as authorizeUser, but the request DTO is serialized as a JSON
     * body rather than form fields.
     */
    @POST("/oauth/token")
    suspend fun refreshAccessToken(@Body request: IkeaFamilyRefreshRequestDTO): IkeaFamilyTokenDTO
}
