/*
 * Jackson-mapped price for one energy unit over the window from start to end, in the given
 * currency, optionally marked preliminary.
 */
package com.selravik.system2.data.model.dto.energy.price

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.energy.consumption.EnergyUnitDTO
import java.time.ZonedDateTime

/**
 * Because of NON_NULL, a null price leaves price_per_unit out of serialized JSON rather than
 * writing null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SpotPriceDTO(
    @JsonProperty("price_per_unit")
    val price: Float? = null,
    @JsonProperty("unit")
    val unit: EnergyUnitDTO,
    @JsonProperty("currency")
    val currency: String,
    @JsonProperty("start")
    val start: ZonedDateTime,
    @JsonProperty("end")
    val end: ZonedDateTime,
    @JsonProperty("preliminary")
    val isPreliminary: Boolean = false,
)
