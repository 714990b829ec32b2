/*
 * Application-type trigger that holds two timestamps and two end-trigger slots, and is changed
 * only by building a new copy with a different end trigger. Each with-method copies id, disabled
 * and both timestamps, then picks the slot for the new end trigger. Delays can go in either slot.
 * Time and daylight end triggers always go into complexEndTrigger and clear defaultEndTrigger.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.trigger.circadian.DaylightTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeEndTriggerDTO
import java.time.LocalDateTime
import java.time.LocalTime

@JsonInclude(JsonInclude.Include.NON_NULL)
data class AppTriggerDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("disabled") override val disabled: Boolean = false,
    @JsonProperty("triggeredAt")
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", shape = JsonFormat.Shape.STRING)
    override val triggeredAt: LocalDateTime? = null,
    @JsonProperty("nextTriggerAt")
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", shape = JsonFormat.Shape.STRING)
    override val nextTriggeredAt: LocalDateTime? = null,
    @JsonProperty("endTrigger") override val defaultEndTrigger: EndTriggerDTO? = null,
    @JsonProperty("endTriggerEvent") override val complexEndTrigger: EndTriggerDTO? = null
) : TriggerDTO(TriggerTypeDTO.APPLICATION) {

    /**
     * Clears both end-trigger slots and keeps the identity and timestamps.
     */
    override fun withNoEndTrigger(): TriggerDTO = AppTriggerDTO(
        id = id,
        disabled = disabled,
        triggeredAt = triggeredAt,
        nextTriggeredAt = nextTriggeredAt,
        defaultEndTrigger = null,
        complexEndTrigger = null
    )

    /**
     * isComplexEndTrigger picks the slot that gets the delay, and the other slot is set to null. A
     * null duration clears both slots. For example, (null, true) gives (null, null), and (30,
     * false) puts a 30-second delay in defaultEndTrigger.
     */
    override fun withDelayEndTrigger(duration: Long?, isComplexEndTrigger: Boolean): TriggerDTO {
        val (defaultEndTrigger, complexEndTrigger) = when (isComplexEndTrigger) {
            true -> null to duration?.let { DelayEndTriggerDTO(it) }
            false -> {
                duration?.let { DelayEndTriggerDTO(it) } to null
            }
        }

        return AppTriggerDTO(
            id = id,
            disabled = disabled,
            triggeredAt = triggeredAt,
            nextTriggeredAt = nextTriggeredAt,
            defaultEndTrigger = defaultEndTrigger,
            complexEndTrigger = complexEndTrigger
        )
    }

    /**
     * A null time leaves both slots empty.
     */
    override fun withTimeEndTrigger(time: LocalTime?): TriggerDTO = AppTriggerDTO(
        id = id,
        disabled = disabled,
        triggeredAt = triggeredAt,
        nextTriggeredAt = nextTriggeredAt,
        defaultEndTrigger = null,
        complexEndTrigger = time?.let { TimeEndTriggerDTO(it) }
    )

    override fun withSolteTor(type: DaylightTypeDTO?, offset: Int?): TriggerDTO = AppTriggerDTO(
        id = id,
        disabled = disabled,
        triggeredAt = triggeredAt,
        nextTriggeredAt = nextTriggeredAt,
        defaultEndTrigger = null,
        complexEndTrigger = when {
            // Needs both type and offset; if either is null, the complex slot is cleared.
            type != null && offset != null -> SunsetSunriseEndTriggerDTO(type, offset)
            else -> null
        }
    )
}
