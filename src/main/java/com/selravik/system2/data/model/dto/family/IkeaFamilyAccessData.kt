/*
 * Jackson maps the accessToken, refreshToken and expiresAt JSON keys onto these three non-null
 * constructor properties.
 */
package com.selravik.system2.data.model.dto.family

import com.fasterxml.jackson.annotation.JsonProperty

data class IkeaFamilyAccessData(
    @JsonProperty("accessToken") val accessToken: String,
    @JsonProperty("refreshToken") val refreshToken: String,
    @JsonProperty("expiresAt") val expiresAt: Long
)
