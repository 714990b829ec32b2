/*
 * Jackson-mapped request body for a refresh-token grant; grantType defaults to "refresh_token", so
 * callers supply only client id and token.
 */
package com.selravik.system2.data.model.dto.energy.ikeafamily

import com.fasterxml.jackson.annotation.JsonProperty

data class IkeaFamilyRefreshRequestDTO(
    @param:JsonProperty("client_id")
    val clientId: String,
    @param:JsonProperty("refresh_token")
    val refreshToken: String,
    @param:JsonProperty("grant_type")
    val grantType: String = "refresh_token"
)
