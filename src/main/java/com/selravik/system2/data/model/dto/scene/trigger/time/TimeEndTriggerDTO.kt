/*
 * Models a time-of-day end trigger for a scene as a JSON DTO. The type and the optional
 * triggeredAt go to the EndTriggerDTO base class, and the nested data object carries the end time.
 * Equality and hashing are hand-written over all three values.
 */
package com.selravik.system2.data.model.dto.scene.trigger.time

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.trigger.EndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO

import java.time.LocalTime

@JsonInclude(JsonInclude.Include.NON_NULL)
class TimeEndTriggerDTO(
    @JsonProperty("type") type: TriggerTypeDTO,
    @JsonProperty("triggeredAt") triggeredAt: String? = null,
    @JsonProperty("trigger") val trigger: TimeEndTriggerDataDTO,
) : EndTriggerDTO(type, triggeredAt) {

    /**
     * Builds a TIME end trigger from the time alone and leaves triggeredAt null.
     */
    constructor(time: LocalTime) : this(
        TriggerTypeDTO.TIME,
        trigger = TimeEndTriggerDataDTO(time)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The classes must match exactly, so an instance never equals a subclass or another
        // EndTriggerDTO that holds the same values.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as TimeEndTriggerDTO
        if (type != other.type) {
            return false
        }
        if (triggeredAt != other.triggeredAt) {
            return false
        }
        return trigger == other.trigger
    }

    /**
     * Combines the same three values that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = trigger.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (triggeredAt?.hashCode() ?: 0)
        return result
    }
}
