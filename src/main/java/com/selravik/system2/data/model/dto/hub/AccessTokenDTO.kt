/*
 * Holds a token response bound from snake_case JSON keys; only the token is non-null, while expiry
 * and refresh token may be null.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty

data class AccessTokenDTO(
    @JsonProperty("access_token") val token: String,
    @JsonProperty("expires_in") val expiresIn: Int?,
    @JsonProperty("refresh_token") val refreshToken: String?
)
