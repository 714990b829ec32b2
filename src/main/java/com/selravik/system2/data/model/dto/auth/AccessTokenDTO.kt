/*
 * Pairs an access token with a local fingerprint, bound by Jackson to the JSON keys access_token
 * and local_fingerprint.
 */
package com.selravik.system2.data.model.dto.auth

import com.fasterxml.jackson.annotation.JsonProperty

data class AccessTokenDTO(
    @param:JsonProperty("access_token") val accessToken: String,
    @param:JsonProperty("local_fingerprint") val fingerprint: String
)
