/*
 * Describes one similar-homes filter identified by key. It may be limited by a list of values, by
 * a range, or by both, and absent limits are left out of JSON.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SimilarHomesFilterDTO(
    @JsonProperty("key") val key: String,
    @JsonProperty("limitValues") val limitValues: List<String>? = null,
    @JsonProperty("limitRanges") val limitRanges: SimilarHomesLimitRangeDTO? = null,
)
