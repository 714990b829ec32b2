/*
 * Carries the new name and optional icon for updating a device set, and NON_NULL omits a null icon
 * from the JSON.
 */
package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class DeviceSetUpdateAttributesDTO(

    @JsonProperty("name")
    val name: String,

    @JsonProperty("icon")
    val icon: String?
)
