/*
 * Carries one environment name, written and read by Jackson under the JSON key "environment".
 */
package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonProperty

data class EnvironmentDTO(
    @JsonProperty("environment")
    val env: String
) {
    companion object {
        val alpha = EnvironmentDTO("alpha")
        val dev = EnvironmentDTO("dev")
    }
}
