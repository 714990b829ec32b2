/*
 * Maps the JSON field code onto tokenCode, the single value this type carries.
 */
package com.selravik.system2.data.model.dto.auth

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthorizationTokenDTO(
    @param:JsonProperty("code") val tokenCode: String
)
