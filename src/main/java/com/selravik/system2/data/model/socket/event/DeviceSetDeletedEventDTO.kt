/*
 * Models the device-set-deleted socket event for Jackson, and unlike the created event its "data"
 * payload is just an IdDTO rather than the whole set.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.IdDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

data class DeviceSetDeletedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.DEVICE_SET_DELETED,
    @JsonProperty("data")
    val data: IdDTO
): SocketEvent {
    /**
     * A compile-time constant that can be read as DeviceSetDeletedEventDTO.EVENT_NAME without an
     * instance, and nothing in this class reads it.
     */
    companion object {
        const val EVENT_NAME = "deviceSetDeleted"
    }
}
