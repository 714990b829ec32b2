/*
 * Optional text and URL of a link attached to an advice item.
 */
package com.selravik.system2.data.model.dto.energy.advice

import com.fasterxml.jackson.annotation.JsonProperty

data class AdviceLinkDTO(
    @JsonProperty("text") val text: String?,
    @JsonProperty("url") val url: String?
)
