/*
 * Holds a JWT header's alg and kid values as read by Jackson. Either may be null.
 */
package app.hub7

import com.fasterxml.jackson.annotation.JsonProperty

data class JwtHeader2(
    @JsonProperty("alg") val algorithm: String?,
    @JsonProperty("kid") val keyId: String?
) {
    override fun toString(): String = "JwtHeader(alg=$algorithm, kid=$keyId)"
}
