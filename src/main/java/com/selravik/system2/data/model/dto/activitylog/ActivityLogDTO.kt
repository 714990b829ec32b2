/*
 * Carries one activity log entry between JSON and Kotlin through Jackson, with every field, the
 * timestamp included, held as a string.
 */
package com.selravik.system2.data.model.dto.activitylog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityLogDTO (
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("deviceId") val deviceId: String,
    @param:JsonProperty("timestamp") val timestamp: String,
    @param:JsonProperty("value") val value: String? = null
)
