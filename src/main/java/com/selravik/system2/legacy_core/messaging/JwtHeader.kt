/*
 * Jackson-mapped token header fields for algorithm and key ID, both optional.
 */
package com.selravik.system2.legacy_core.messaging

import com.fasterxml.jackson.annotation.JsonProperty

data class JwtHeader(
    @JsonProperty("alg") val alg: String? = null,
    @JsonProperty("kid") val kid: String? = null
)
