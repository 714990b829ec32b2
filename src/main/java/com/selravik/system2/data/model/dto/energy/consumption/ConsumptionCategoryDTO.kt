/*
 * Holds one consumption breakdown entry: the JSON key "category" fills name, alongside its value
 * and its percentage.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConsumptionCategoryDTO(
    @JsonProperty("category") val name: String,
    @JsonProperty("value") val value: Double,
    @JsonProperty("percentage") val percentage: Double,
)
