/*
 * Carries a single signed URL read from the JSON key "poASignedUrl".
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyPoaDTO(
    @JsonProperty("poASignedUrl") val poASignedUrl: String
)
