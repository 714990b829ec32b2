/*
 * Pairs the filters that define a group of similar homes with its contributor count, an integer
 * read from "contributors".
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SimilarHomesGroupDTO(
    @JsonProperty("filters") val filters: List<SimilarHomesFilterDTO>,
    @JsonProperty("contributors") val contributors: Int,
)
