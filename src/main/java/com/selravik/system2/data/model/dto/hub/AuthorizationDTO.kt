/*
 * Binds JSON into a required code plus an optional existing user, which may be null.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.home.UserDTO

data class AuthorizationDTO(
    @JsonProperty("code") val code: String,
    @JsonProperty("existing_user") val existingUser: UserDTO?
)
