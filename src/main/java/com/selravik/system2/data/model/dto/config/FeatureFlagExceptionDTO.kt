package com.selravik.system2.data.model.dto.config

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Exception DTO for exceptions given to feature flag.
 * Exception can be given for specific region
 * Either for disabling a country or enabling.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeatureFlagExceptionDTO(
    @JsonProperty("region")
    val region: String,
    @JsonProperty("enabled")
    val enabled: Boolean,
)
