/*
 * Carries one lastModified value as an unparsed string.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonProperty

data class LastModifiedDTO(
    @JsonProperty("lastModified") val lastModified: String
)
