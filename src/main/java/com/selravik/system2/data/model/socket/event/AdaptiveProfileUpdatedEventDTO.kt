/*
 * Holds an adaptiveProfileUpdated socket event. It has the same envelope as the created event, and
 * its JSON "data" object is read as an AdaptiveProfileDTO.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

data class AdaptiveProfileUpdatedEventDTO(
    @JsonProperty("id") override val id: String,
    @JsonProperty("time") override val time: String,
    @param:JsonProperty(value = "specversion") override val specificationVersion: String,
    @JsonProperty("source") override val source: String,
    @JsonProperty("type") override val type: SocketEventTypeDTO = SocketEventTypeDTO.ADAPTIVE_PROFILE_UPDATED,
    @JsonProperty("data") val adaptiveProfile: AdaptiveProfileDTO,
) : SocketEvent {
    companion object {
        /**
         * Same string as the subtype name and the enum's wire value.
         */
        const val EVENT_NAME = "adaptiveProfileUpdated"
    }
}
