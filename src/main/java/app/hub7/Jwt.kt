/*
 * Pairs a parsed JWT header with its claims as one value.
 */
package app.hub7

data class Jwt(
    val header: JwtHeader2,
    val data: JwtData2
)
