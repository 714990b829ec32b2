/*
 * Daylight-based scene start trigger whose type is fixed to SUNRISE_SUNSET. Each with* method
 * returns a copy with a new end condition and never changes the original. Every variant except the
 * delay one clears defaultEndTrigger and can set only complexEndTrigger. The delay variant can
 * fill either slot, so after any with* call at most one of the two slots is non-null.
 */
package com.selravik.system2.data.model.dto.scene.trigger.circadian

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.trigger.DelayEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.EndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeEndTriggerDTO

import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Null fields, such as an unset end trigger or timestamp, are left out of the JSON. Both
 * timestamps are formatted with a literal trailing Z on a LocalDateTime, which has no zone.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SunsetSunriseTriggerDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("disabled")
    override val disabled: Boolean = false,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", shape = JsonFormat.Shape.STRING)
    @JsonProperty("triggeredAt")
    override val triggeredAt: LocalDateTime? = null,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", shape = JsonFormat.Shape.STRING)
    @JsonProperty("nextTriggerAt")
    override val nextTriggeredAt: LocalDateTime? = null,
    @JsonProperty("endTrigger")
    override val defaultEndTrigger: EndTriggerDTO? = null,
    @JsonProperty("endTriggerEvent")
    override val complexEndTrigger: EndTriggerDTO? = null,
    @JsonProperty("trigger")
    val trigger: SunsetSunriseDataDTO,
) : TriggerDTO(
    type = TriggerTypeDTO.SUNRISE_SUNSET,
) {
    /**
     * A daylight end trigger needs both type and offset. If either one is null, both end slots are
     * cleared.
     */
    override fun withSolteTor(
        type: DaylightTypeDTO?,
        offset: Int?,
    ): TriggerDTO = copy(
        defaultEndTrigger = null,
        complexEndTrigger =
            if (type == null || offset == null) {
                null
            } else {
                SunsetSunriseEndTriggerDTO(type, offset)
            },
    )

    /**
     * isComplexEndTrigger chooses which slot gets the delay, and the other slot is always emptied.
     */
    override fun withDelayEndTrigger(
        duration: Long?,
        isComplexEndTrigger: Boolean,
    ): TriggerDTO = when (isComplexEndTrigger) {
        // Example: duration 600 gives complexEndTrigger DelayEndTriggerDTO(600) and a null default
        // slot. A null duration leaves both slots null.
        true -> copy(defaultEndTrigger = null, complexEndTrigger = duration?.let { DelayEndTriggerDTO(it) })
        false -> copy(defaultEndTrigger = duration?.let { DelayEndTriggerDTO(it) }, complexEndTrigger = null)
    }

    override fun withNoEndTrigger(): TriggerDTO = copy(defaultEndTrigger = null, complexEndTrigger = null)

    /**
     * A null time clears both end slots, just like withNoEndTrigger.
     */
    override fun withTimeEndTrigger(time: LocalTime?): TriggerDTO =
        copy(defaultEndTrigger = null, complexEndTrigger = time?.let { TimeEndTriggerDTO(it) })
}
