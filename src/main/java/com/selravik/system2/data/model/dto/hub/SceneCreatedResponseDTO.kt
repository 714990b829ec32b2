/*
 * Scene-creation reply whose id and message are both nullable, so either may be absent.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty

data class SceneCreatedResponseDTO(
    @JsonProperty("id") val id: String?,
    @JsonProperty("message") val message: String?
)
