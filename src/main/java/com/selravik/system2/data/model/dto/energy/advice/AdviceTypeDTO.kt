/*
 * Two advice kinds, each mapped by Jackson to its annotated string value.
 */
package com.selravik.system2.data.model.dto.energy.advice

import com.fasterxml.jackson.annotation.JsonProperty

enum class AdviceTypeDTO {
    @JsonProperty("energy_tip")
    EnergyTip,

    @JsonProperty("upgrade")
    Upgrade,
}
