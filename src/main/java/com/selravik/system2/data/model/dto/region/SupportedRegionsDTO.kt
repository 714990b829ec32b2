/*
 * Wraps the JSON list of supported regions in one object.
 */
package com.selravik.system2.data.model.dto.region

import com.fasterxml.jackson.annotation.JsonProperty

data class SupportedRegionsDTO(
    @JsonProperty("supportedRegions")
    val supportedRegions: List<Region>
)
