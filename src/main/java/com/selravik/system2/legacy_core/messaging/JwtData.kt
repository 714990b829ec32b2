/*
 * Jackson-mapped standard token claims (issuer, audience, subject, issued-at and expiry), each
 * nullable and kept as a string.
 */
package com.selravik.system2.legacy_core.messaging

import com.fasterxml.jackson.annotation.JsonProperty

data class JwtData(
    @JsonProperty("iss") val iss: String? = null,
    @JsonProperty("aud") val aud: String? = null,
    @JsonProperty("sub") val sub: String? = null,
    @JsonProperty("iat") val iat: String? = null,
    @JsonProperty("exp") val exp: String? = null
)
