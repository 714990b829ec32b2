/*
 * Holds only an access token, read from or written to the JSON key access_token.
 */
package com.selravik.system2.data.model.dto.auth

import com.fasterxml.jackson.annotation.JsonProperty

data class AccessTokenInterceptorWrapper(
    @param:JsonProperty("access_token") val accessToken: String
)
