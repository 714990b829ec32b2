/*
 * End trigger that carries a delay payload. It defines value equality over type, triggeredAt and
 * trigger, because the base class has no equals of its own.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonProperty

class DelayEndTriggerDTO(
    @JsonProperty("type")
    type: TriggerTypeDTO,
    @JsonProperty("triggeredAt")
    triggeredAt: String? = null,
    @JsonProperty("trigger")
    val trigger: DelayTriggerDataDTO,
) : EndTriggerDTO(type, triggeredAt) {

    /**
     * Short form used by AppTriggerDTO that builds a DURATION trigger with no triggeredAt. For
     * example, DelayEndTriggerDTO(30) wraps DelayTriggerDataDTO(seconds = 30).
     */
    constructor(
        delaySeconds: Long
    ) : this(
        type = TriggerTypeDTO.DURATION,
        triggeredAt = null,
        trigger = DelayTriggerDataDTO(seconds = delaySeconds)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so an instance of a subclass is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as DelayEndTriggerDTO

        if (type != other.type) return false
        if (triggeredAt != other.triggeredAt) return false
        if (trigger != other.trigger) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trigger.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (triggeredAt?.hashCode() ?: 0)
        return result
    }

}
