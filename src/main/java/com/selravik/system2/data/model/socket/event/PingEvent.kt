/*
 * Represents a heartbeat socket event that has the shared envelope fields but no data payload;
 * make fills in a random UUID id, a UTC timestamp of the current instant and the fixed spec
 * version 1.0.0.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

data class PingEvent(
    @param:JsonProperty("id")
    override val id: String,
    @param:JsonProperty("time")
    override val time: String,
    @param:JsonProperty("specversion")
    override val specificationVersion: String,
    @param:JsonProperty("source")
    override val source: String,
    @param:JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.PING,
) : SocketEvent {

    companion object {
        /**
         * A single formatter is built once in the companion and reused by every make call; the
         * pattern gives millisecond precision and ends in a literal Z rather than a computed zone
         * offset.
         */
        private val dateFormatter = SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            // Setting the zone to UTC makes the literal Z true; without this line the device's
            // local time would be printed under a UTC marker.
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Builds a ping with a random id and the current UTC time.
        fun make(source: String) = PingEvent(
            id = UUID.randomUUID().toString(),
            time = dateFormatter.format(Date()),
            specificationVersion = "1.0.0",
            source = source,
            type = SocketEventTypeDTO.PING,
        )
    }
}
