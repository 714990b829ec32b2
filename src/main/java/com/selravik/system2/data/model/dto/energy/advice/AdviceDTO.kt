/*
 * Carries one energy-saving advice item as JSON: its text, relevance, status and type, the
 * estimated yearly savings in kWh and in money with the per-kWh cost, plus an optional link and
 * status timestamp.
 */
package com.selravik.system2.data.model.dto.energy.advice

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the device DTOs, this has no NON_NULL annotation, so a null link or timestamp follows the
 * mapper's own null handling.
 */
data class AdviceDTO(
    @JsonProperty("adviceId") val adviceId: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("content") val content: String,
    @JsonProperty("relevance") val relevance: Double,
    @JsonProperty("adviceStatus") val adviceStatus: AdviceStatusDTO,
    @JsonProperty("adviceType") val adviceType: AdviceTypeDTO,
    @JsonProperty("estimatedYearlySavingsInKwh") val estimatedYearlySavingsInKwh: Int,
    @JsonProperty("estimatedYearlySavingsMoney") val estimatedYearlySavingsMoney: Double,
    @JsonProperty("estimatedCostPerKWh") val estimatedCostPerKWh: Double,
    @JsonProperty("link") val link: AdviceLinkDTO?,
    @JsonProperty("adviceStatusLastUpdatedAt") val adviceStatusLastUpdatedAt: String?
)
