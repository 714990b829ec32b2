/*
 * Lists the two energy units; in JSON they are spelled "kWh" and "Wh".
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

enum class EnergyUnitDTO {
    @JsonProperty("kWh")
    KWh,

    @JsonProperty("Wh")
    Wh,
}
