/*
 * Advice statuses; Jackson reads and writes each constant as its annotated string, so the wire
 * value is independent of the Kotlin constant name.
 */
package com.selravik.system2.data.model.dto.energy.advice

import com.fasterxml.jackson.annotation.JsonProperty

enum class AdviceStatusDTO {
    @JsonProperty("none")
    None,

    @JsonProperty("skipped")
    Skipped,

    @JsonProperty("not_relevant")
    NotRelevant,

    @JsonProperty("implemented")
    Implemented,

    @JsonProperty("save_for_later")
    SaveForLater,
}
