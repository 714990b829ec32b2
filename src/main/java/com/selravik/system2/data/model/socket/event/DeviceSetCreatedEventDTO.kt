/*
 * Models the device-set-created socket event for Jackson, with the full DeviceSetDTO as its "data"
 * payload next to the SocketEvent envelope fields.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * The JSON key "specversion" maps to specificationVersion, and type takes DEVICE_SET_CREATED only
 * when a Kotlin caller leaves it out.
 */
data class DeviceSetCreatedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.DEVICE_SET_CREATED,
    @JsonProperty("data")
    val data: DeviceSetDTO
): SocketEvent {
    companion object {
        const val EVENT_NAME = "deviceSetCreated"
    }
}
