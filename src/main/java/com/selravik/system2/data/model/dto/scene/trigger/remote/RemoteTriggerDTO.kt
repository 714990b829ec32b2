package com.selravik.system2.data.model.dto.scene.trigger.remote

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.trigger.DelayEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.EndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.DaylightTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeEndTriggerDTO

import java.time.LocalDateTime
import java.time.LocalTime

/**
 * NON_NULL leaves null timestamps and empty end-trigger slots out of the JSON. The 'Z' in the date
 * pattern is a literal: LocalDateTime has no zone, so no conversion happens.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RemoteTriggerDTO(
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
    val trigger: RemoteTriggerDataDTO
) : TriggerDTO(TriggerTypeDTO.CONTROLLER) {
    /**
     * The lowered default-arguments form SceneRepository.java builds it with: bit i of [mask] set takes parameter i's
     * default (disabled: false, the two times and both end triggers: null), the trailing marker is unused.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        id: String?, disabled: Boolean, triggeredAt: LocalDateTime?, nextTriggeredAt: LocalDateTime?,
        defaultEndTrigger: EndTriggerDTO?, complexEndTrigger: EndTriggerDTO?, trigger: RemoteTriggerDataDTO, mask: Int,
        marker: Any?,
    ) : this(
        id,
        if ((mask and 2) != 0) false else disabled,
        if ((mask and 4) != 0) null else triggeredAt,
        if ((mask and 8) != 0) null else nextTriggeredAt,
        if ((mask and 16) != 0) null else defaultEndTrigger,
        if ((mask and 32) != 0) null else complexEndTrigger,
        trigger,
    )

    /**
     * Copy that clears both end-trigger slots and keeps every other field.
     */
    override fun withNoEndTrigger(): TriggerDTO = RemoteTriggerDTO(
        id = id,
        disabled = disabled,
        triggeredAt = triggeredAt,
        nextTriggeredAt = nextTriggeredAt,
        trigger = trigger,
        defaultEndTrigger = null,
        complexEndTrigger = null,
    )

    /**
     * Only one slot can be filled; the other is always null. A null duration clears both slots.
     */
    override fun withDelayEndTrigger(duration: Long?, isComplexEndTrigger: Boolean): TriggerDTO {
        // The delay becomes either the complex or the default end trigger
        val endTriggers: Pair<DelayEndTriggerDTO?, DelayEndTriggerDTO?> = when (isComplexEndTrigger) {
            true -> Pair(null, duration?.let { DelayEndTriggerDTO(it) })
            false -> Pair(duration?.let { DelayEndTriggerDTO(it) }, null)
        }
        return RemoteTriggerDTO(
            id = id,
            disabled = disabled,
            triggeredAt = triggeredAt,
            nextTriggeredAt = nextTriggeredAt,
            trigger = trigger,
            defaultEndTrigger = endTriggers.first,
            complexEndTrigger = endTriggers.second,
        )
    }

    /**
     * A daylight end trigger always goes in the complex slot. Both type and offset are needed; if
     * either is null, neither slot is set.
     */
    override fun withSolteTor(type: DaylightTypeDTO?, offset: Int?): TriggerDTO = RemoteTriggerDTO(
        id = id,
        disabled = disabled,
        triggeredAt = triggeredAt,
        nextTriggeredAt = nextTriggeredAt,
        trigger = trigger,
        defaultEndTrigger = null,
        complexEndTrigger = if (type != null && offset != null) SunsetSunriseEndTriggerDTO(type, offset) else null,
    )

    /**
     * A time end trigger always goes in the complex slot. A null time leaves both slots empty.
     */
    override fun withTimeEndTrigger(time: LocalTime?): TriggerDTO = RemoteTriggerDTO(
        id = id,
        disabled = disabled,
        triggeredAt = triggeredAt,
        nextTriggeredAt = nextTriggeredAt,
        trigger = trigger,
        defaultEndTrigger = null,
        complexEndTrigger = time?.let { TimeEndTriggerDTO(it) },
    )
}
