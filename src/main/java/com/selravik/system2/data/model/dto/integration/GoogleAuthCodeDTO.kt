/*
 * Holds a single Google authorization code, bound by Jackson to the JSON property authCode.
 */
package com.selravik.system2.data.model.dto.integration

import com.fasterxml.jackson.annotation.JsonProperty

data class GoogleAuthCodeDTO(
    @JsonProperty("authCode") val authCode: String,
)
