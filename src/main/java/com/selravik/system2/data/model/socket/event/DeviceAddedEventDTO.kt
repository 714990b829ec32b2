/*
 * Models the socket event for a newly added device: envelope keys such as specversion fill the
 * SocketEvent properties, while data holds the full DeviceDTO.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * Kotlin callers that omit type get DEVICE_ADDED.
 */
data class DeviceAddedEventDTO(
    @param:JsonProperty("id") override val id: String,
    @param:JsonProperty("time") override val time: String,
    @param:JsonProperty("specversion") override val specificationVersion: String,
    @param:JsonProperty("source") override val source: String,
    @param:JsonProperty("type") override val type: SocketEventTypeDTO = SocketEventTypeDTO.DEVICE_ADDED,

    @param:JsonProperty("data") val data: DeviceDTO,
) : SocketEvent {
    companion object {
        /**
         * Being const, this value can be used in annotation arguments and when branches.
         */
        const val EVENT_NAME = "deviceAdded"
    }
}
