/*
 * Models the device-removed socket event for Jackson, where the payload is only an IdTypeDTO that
 * identifies the removed device.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * The payload is read from and written to the JSON key "data" even though the Kotlin property is
 * named removedDeviceId, and type defaults to DEVICE_REMOVED.
 */
data class DeviceRemovedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.DEVICE_REMOVED,
    @JsonProperty("data")
    val removedDeviceId: IdTypeDTO
): SocketEvent {
    companion object {
        const val EVENT_NAME = "deviceRemoved"
    }
}
