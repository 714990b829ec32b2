/*
 * Jackson-mapped body that carries a home name.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Default name for a caller that leaves name out in Kotlin code.
 */
private const val DEFAULT_HOME_NAME = "My Home"

data class VirtualHomeNameDTO(
    @JsonProperty("name")
    val name: String = DEFAULT_HOME_NAME
)
