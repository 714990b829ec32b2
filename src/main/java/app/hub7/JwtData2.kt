/*
 * Holds the JWT claims iss, aud, sub, iat and exp, which Jackson maps from those JSON keys. Every
 * claim may be null.
 */
package app.hub7

import com.fasterxml.jackson.annotation.JsonProperty

data class JwtData2(
    @JsonProperty("iss") val issuer: String?,
    @JsonProperty("aud") val audience: String?,
    @JsonProperty("sub") val subject: String?,
    @JsonProperty("iat") val issuedAt: String?,
    @JsonProperty("exp") val expiration: String?
) {
    /**
     * Labels the output JwtData and prints the JSON claim names rather than the property names.
     */
    override fun toString(): String =
        "JwtData(iss=$issuer, aud=$audience, sub=$subject, iat=$issuedAt, exp=$expiration)"
}
