/*
 * Describes a scene trigger that fires on the given days at a time of day, with two end-trigger
 * slots: defaultEndTrigger and complexEndTrigger. Each with... method returns a copy of this
 * immutable data class that fills at most one slot and clears the other. The delay variant can
 * fill either slot. The time variant and withSolteTor fill only complexEndTrigger. A null or
 * incomplete argument clears both slots.
 */
package com.selravik.system2.data.model.dto.scene.trigger.time

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.trigger.DelayEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.EndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.DaylightTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseEndTriggerDTO

import java.time.LocalDateTime
import java.time.LocalTime

@JsonInclude(JsonInclude.Include.NON_NULL)
data class TimeTriggerDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("disabled") override val disabled: Boolean = false,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", shape = JsonFormat.Shape.STRING)
    @JsonProperty("triggeredAt")
    override val triggeredAt: LocalDateTime? = null,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", shape = JsonFormat.Shape.STRING)
    @JsonProperty("nextTriggerAt")
    override val nextTriggeredAt: LocalDateTime? = null,
    @JsonProperty("endTrigger") override val defaultEndTrigger: EndTriggerDTO? = null,
    @JsonProperty("endTriggerEvent") override val complexEndTrigger: EndTriggerDTO? = null,
    @JsonProperty("trigger") val trigger: TimeTriggerDataDTO,
) : TriggerDTO(TriggerTypeDTO.TIME) {
    override fun withDelayEndTrigger(
        duration: Long?,
        isComplexEndTrigger: Boolean
    ): TriggerDTO {
        // Example: a duration of 300 with isComplexEndTrigger true gives defaultEndTrigger null
        // and complexEndTrigger DelayEndTriggerDTO(300). A null duration clears both slots
        // whichever flag is passed.
        val (endTrigger, complexEndTrigger) = if (isComplexEndTrigger) {
            val delayEndTrigger = duration?.let { DelayEndTriggerDTO(it) }
            Pair(null, delayEndTrigger)
        } else {
            val delayEndTrigger = duration?.let { DelayEndTriggerDTO(it) }
            Pair(delayEndTrigger, null)
        }
        return copy(
            defaultEndTrigger = endTrigger,
            complexEndTrigger = complexEndTrigger
        )
    }

    override fun withTimeEndTrigger(time: LocalTime?): TriggerDTO {
        // A null time gives no end trigger, so the copy has both slots cleared.
        val endTrigger = time?.let { TimeEndTriggerDTO(time) }
        return copy(
            defaultEndTrigger = null,
            complexEndTrigger = endTrigger
        )
    }

    override fun withNoEndTrigger(): TriggerDTO {
        return copy(
            defaultEndTrigger = null,
            complexEndTrigger = null
        )
    }

    override fun withSolteTor(
        type: DaylightTypeDTO?,
        offset: Int?
    ): TriggerDTO {
        // Both type and offset must be present. If either is null, the copy has no end trigger at
        // all.
        val endTrigger = if (type != null && offset != null) {
            SunsetSunriseEndTriggerDTO(type, offset)
        } else null
        return copy(
            defaultEndTrigger = null,
            complexEndTrigger = endTrigger
        )
    }
}
