/*
 * Records which adaptive profile id a device uses and whether it is active; by default there is no
 * id and it is inactive.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class DeviceAdaptiveProfileDTO(

    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("active")
    val active: Boolean = false
) : Serializable
