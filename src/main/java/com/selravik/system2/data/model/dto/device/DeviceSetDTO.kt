/*
 * Names a device set by id, with an optional name and icon.
 */
package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * NON_NULL leaves a null name or icon out of written JSON instead of writing null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DeviceSetDTO(

    @JsonProperty("id")
    val id: String,

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("icon")
    val icon: String? = null
) : Serializable
