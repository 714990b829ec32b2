/*
 * Pairs a decoded token's header with its claim data.
 */
package com.selravik.system2.legacy_core.messaging

data class Jwt(
    val header: JwtHeader,
    val data: JwtData
)
