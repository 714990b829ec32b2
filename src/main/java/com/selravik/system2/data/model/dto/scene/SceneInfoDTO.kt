/*
 * Holds a scene's required name and icon for JSON and Java serialization, leaving null fields out
 * of JSON.
 */
package com.selravik.system2.data.model.dto.scene

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SceneInfoDTO(
    @JsonProperty("name")val name: String,
    @JsonProperty("icon")val icon: String
) : Serializable
