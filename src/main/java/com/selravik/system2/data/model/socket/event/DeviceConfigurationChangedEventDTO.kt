/*
 * Models the socket event for a device configuration change. It uses the same envelope layout as
 * the device-added event, but its data payload is a mostly nullable DeviceConfigurationChangeDTO.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * Kotlin callers that omit type get DEVICE_CONFIGURATION_CHANGED.
 */
data class DeviceConfigurationChangedEventDTO(
    @param:JsonProperty("id") override val id: String,
    @param:JsonProperty("time") override val time: String,
    @param:JsonProperty("specversion") override val specificationVersion: String,
    @param:JsonProperty("source") override val source: String,
    @param:JsonProperty("type") override val type: SocketEventTypeDTO = SocketEventTypeDTO.DEVICE_CONFIGURATION_CHANGED,

    @param:JsonProperty("data") val data: DeviceConfigurationChangeDTO,

    ) : SocketEvent {
    companion object {
        /**
         * Compile-time constant, like its counterpart in DeviceAddedEventDTO.
         */
        const val EVENT_NAME = "deviceConfigurationChanged"
    }
}
