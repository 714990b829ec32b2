/*
 * Models the device-discovered socket event for Jackson: the SocketEvent envelope fields plus a
 * DiscoveredDeviceDTO payload under the "data" key.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * When a Kotlin call omits type it defaults to DEVICE_DISCOVERED, but an explicit argument
 * overrides it, so the class does not fix the value.
 */
data class DeviceDiscoveredEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.DEVICE_DISCOVERED,
    @JsonProperty("data")
    val data: DiscoveredDeviceDTO
): SocketEvent {
    companion object {
        const val EVENT_NAME = "deviceDiscovered"
    }
}
