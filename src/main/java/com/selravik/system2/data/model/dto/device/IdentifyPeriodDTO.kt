/*
 * Carries an integer period under the JSON key "period"; the companion holds preset values 30 and
 * 0.
 */
package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonProperty

data class IdentifyPeriodDTO(
    @JsonProperty("period")
    val period: Int
) {
    companion object {
        val default = IdentifyPeriodDTO(30)
        val zero = IdentifyPeriodDTO(0)
    }
}
