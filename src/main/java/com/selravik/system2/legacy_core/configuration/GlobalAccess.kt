/*
 * Holds a hub's global access credentials: access token, refresh token and an expiry number.
 */
package com.selravik.system2.legacy_core.configuration

data class GlobalAccess(val accessToken: String, val refreshToken: String, val expires: Long)
