/*
 * End condition for a scene that stops at sunrise or sunset plus an offset. It extends
 * EndTriggerDTO with a nested trigger payload. Equality is written by hand because this is not a
 * data class.
 */
package com.selravik.system2.data.model.dto.scene.trigger.circadian

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.trigger.EndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO

class SunsetSunriseEndTriggerDTO(
    @JsonProperty("type") type: TriggerTypeDTO,
    @JsonProperty("triggeredAt") triggeredAt: String? = null,
    @JsonProperty("trigger") val trigger: SunsetSunriseTriggerDataDTO,
) : EndTriggerDTO(type, triggeredAt) {
    /**
     * Shortcut for building from a daylight choice and an offset. The trigger type is always
     * SUNRISE_SUNSET and triggeredAt stays null.
     */
    constructor(
        type: DaylightTypeDTO,
        offset: Int,
    ) : this(
        type = TriggerTypeDTO.SUNRISE_SUNSET,
        trigger = SunsetSunriseTriggerDataDTO(type, offset),
    )

    /**
     * The class must match exactly, so subclasses never compare equal. Type, triggeredAt and
     * trigger must all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (SunsetSunriseEndTriggerDTO::class.java != other?.javaClass) return false

        other as SunsetSunriseEndTriggerDTO

        if (type != other.type) return false
        if (triggeredAt != other.triggeredAt) return false
        return trigger == other.trigger
    }

    /**
     * Combines the same three fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = trigger.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (triggeredAt?.hashCode() ?: 0)
        return result
    }
}
