/*
 * Wraps the list of ConsumptionCategoryDTO entries that JSON carries under the key "breakdown".
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConsumptionResponseDTO(
    @JsonProperty("breakdown") val breakdown: List<ConsumptionCategoryDTO>,
)
