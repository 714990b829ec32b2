/*
 * Holds the signal string carried as the payload of a termination event.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty

data class TerminationDTO(
    @JsonProperty("signal")
    val signal: String
)
