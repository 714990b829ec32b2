/*
 * Carries commissioned device IDs; when serialized, a null list is left out entirely.
 */
package com.selravik.system2.data.model.dto.hub.matter

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class MatterCommissionResultDTO(
    @JsonProperty val deviceIds: List<String>?
)
