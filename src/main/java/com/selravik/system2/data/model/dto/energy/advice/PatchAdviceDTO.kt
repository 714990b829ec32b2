/*
 * Payload carrying a single, non-null advice status under the key newAdviceStatus.
 */
package com.selravik.system2.data.model.dto.energy.advice

import com.fasterxml.jackson.annotation.JsonProperty

data class PatchAdviceDTO(
    @JsonProperty("newAdviceStatus") val newAdviceStatus: AdviceStatusDTO,
)
