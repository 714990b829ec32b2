/*
 * Describes one received push: its id, target device, event type, and a timestamp kept as an
 * unparsed string.
 */
package com.selravik.system2.data.model.dto.push

import com.fasterxml.jackson.annotation.JsonProperty

data class PushNotification(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("timestamp")
    val timestamp: String,
    @JsonProperty("eventType")
    val eventType: PushNotificationEventType,
    @JsonProperty("deviceId")
    val deviceId: String,
)
