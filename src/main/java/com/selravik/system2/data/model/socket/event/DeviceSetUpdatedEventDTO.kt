/*
 * Models a socket event whose payload is a device set, with Jackson mapping keys like specversion
 * onto SocketEvent properties. Type defaults to DEVICE_SET_UPDATED; the payload is nullable, so
 * readers must check it.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * Socket message type for an update of a device set.
 */
data class DeviceSetUpdatedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.DEVICE_SET_UPDATED,
    @JsonProperty("data")
    val data: DeviceSetDTO?
) : SocketEvent {
    companion object {
        /**
         * A const, so usable in annotation arguments and when branches.
         */
        const val EVENT_NAME = "deviceSetUpdated"
    }
}
