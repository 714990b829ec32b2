/*
 * Binds a token response with three required fields: the access token, its lifetime from
 * expires_in as an Int, and a refresh token.
 */
package com.selravik.system2.data.model.dto.auth

import com.fasterxml.jackson.annotation.JsonProperty

data class GlobalAccessTokenDTO(
    @param:JsonProperty("access_token") val token: String,
    @param:JsonProperty("expires_in") val expiresIn: Int,
    @param:JsonProperty("refresh_token") val refreshToken: String
)
