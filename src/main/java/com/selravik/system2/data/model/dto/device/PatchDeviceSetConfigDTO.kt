/*
 * Groups required device IDs with optional remote link IDs and an optional room ID for JSON.
 */
package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A null remoteLinkIds or roomId is left out of the output instead of being written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PatchDeviceSetConfigDTO(
    @JsonProperty("remoteLinkIds")
    val remoteLinkIds: List<String>?,
    @JsonProperty("deviceIds")
    val deviceIds: List<String>,
    @JsonProperty("roomId")
    val roomId: String?
)
