/*
 * Models a socket event whose payload is a device state change, with Jackson mapping keys like
 * specversion onto SocketEvent properties. Type defaults to DEVICE_STATE_CHANGED; unlike the
 * device set event, the payload is non-null.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.event.DeviceStateChangeDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * Socket message type for a device state change.
 */
data class DeviceStateChangedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.DEVICE_STATE_CHANGED,
    @JsonProperty("data")
    val data: DeviceStateChangeDTO
) : SocketEvent {
    companion object {
        /**
         * Event name constant, readable through the class without an instance.
         */
        const val EVENT_NAME = "deviceStateChanged"
    }
}
