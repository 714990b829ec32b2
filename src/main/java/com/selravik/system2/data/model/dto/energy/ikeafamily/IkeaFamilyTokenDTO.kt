/*
 * Jackson-mapped token response, built from the snake_case JSON fields through its constructor
 * parameters.
 */
package com.selravik.system2.data.model.dto.energy.ikeafamily

import com.fasterxml.jackson.annotation.JsonProperty

data class IkeaFamilyTokenDTO(
    @param:JsonProperty("access_token")
    val accessToken: String,
    @param:JsonProperty("refresh_token")
    val refreshToken: String,
    @param:JsonProperty("scope")
    val scope: String,
    @param:JsonProperty("expires_in")
    val expiresIn: Int,
    @param:JsonProperty("token_type")
    val tokenType: String
)
