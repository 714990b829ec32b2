package com.selravik.system2.data.model.dto.config

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * PushNotificationConfig DTO holds the push notification config
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PushNotificationConfigDTO(
    @JsonProperty("key")
    val key: String,
    @JsonProperty("value")
    val value: String,
)
