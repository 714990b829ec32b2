/*
 * Identifies one message-center entry by id with a numeric Long timestamp.
 */
package com.selravik.system2.data.model.dto.push

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageCenterItemDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("timestamp")
    val timestamp: Long,
)
