/*
 * A Jackson-mapped scene trigger of type EVENT that adds an EventTriggerDataDTO payload to the
 * common TriggerDTO fields. Its with* methods return new instances with a replaced end trigger,
 * and each leaves at most one of the two end-trigger slots filled. Only withDelayEndTrigger builds
 * through the constructor, so it drops triggeredAt and nextTriggeredAt, while the other methods
 * carry them over through copy.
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

/**
 * Null fields such as unset timestamps are left out of the JSON. The 'Z' is quoted in the date
 * pattern, so it is written and read as literal text.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EventTriggerDTO(
    @JsonProperty(KEY_ID) override val id: String?,
    @JsonProperty(KEY_DISABLED) override val disabled: Boolean = false,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    @JsonProperty(KEY_TRIGGERED_AT)
    override val triggeredAt: LocalDateTime? = null,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    @JsonProperty(KEY_NEXT_TRIGGERED_AT)
    override val nextTriggeredAt: LocalDateTime? = null,
    @JsonProperty(KEY_DEFAULT_END_TRIGGER) override val defaultEndTrigger: EndTriggerDTO? = null,
    @JsonProperty(KEY_COMPLEX_END_TRIGGER) override val complexEndTrigger: EndTriggerDTO? = null,
    @JsonProperty("trigger") val trigger: EventTriggerDataDTO
) : TriggerDTO(TriggerTypeDTO.EVENT) {

    /**
     * The sunrise/sunset end trigger goes into the complex slot only when both type and offset are
     * non-null. Otherwise both slots end up empty, the same as with withNoEndTrigger.
     */
    override fun withSolteTor(type: DaylightTypeDTO?, offset: Int?): TriggerDTO =
        copy(
            defaultEndTrigger = null,
            complexEndTrigger =
                if ((type != null) && (offset != null))
                    SunsetSunriseEndTriggerDTO(type, offset)
                else
                    null
        )

    // Timestamps are reset, the delay goes to either the default or the complex end trigger
    override fun withDelayEndTrigger(duration: Long?, isComplexEndTrigger: Boolean): TriggerDTO =
        (when (isComplexEndTrigger) {
            // A null duration gives Pair(null, null) in either branch, so the result has no end
            // trigger.
            true -> Pair(
                null,
                duration?.let { DelayEndTriggerDTO(duration) }
            )
            // For example, duration 300 with isComplexEndTrigger false gives defaultEndTrigger =
            // DelayEndTriggerDTO(300) and complexEndTrigger = null.
            false -> Pair(duration?.let { DelayEndTriggerDTO(duration) }, null)
        }).let { (defaultEndTrigger, complexEndTrigger) ->
            EventTriggerDTO(
                id = id,
                disabled = disabled,
                defaultEndTrigger = defaultEndTrigger,
                complexEndTrigger = complexEndTrigger,
                trigger = trigger
            )
        }

    /**
     * Clears both slots but keeps id, disabled, the timestamps and trigger.
     */
    override fun withNoEndTrigger(): TriggerDTO =
        copy(defaultEndTrigger = null, complexEndTrigger = null)

    /**
     * A time end trigger always goes into the complex slot. A null time clears both slots.
     */
    override fun withTimeEndTrigger(time: LocalTime?): TriggerDTO =
        copy(
            defaultEndTrigger = null,
            complexEndTrigger =
            if (time != null)
                TimeEndTriggerDTO(
                    time
                )
            else
                null
        )
}
