/*
 * The base class for scene triggers. It fixes the type tag at construction, requires id and
 * disabled, and gives the timestamps and both end-trigger slots open null defaults. Every with*
 * method returns this unless a subclass such as EventTriggerDTO overrides it. The companion object
 * holds the JSON keys shared by the subclasses.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonInclude
import com.selravik.system2.data.model.dto.scene.trigger.circadian.DaylightTypeDTO

import java.io.Serializable
import java.time.LocalDateTime
import java.time.LocalTime

@JsonInclude(JsonInclude.Include.NON_NULL)
abstract class TriggerDTO(val type: TriggerTypeDTO) : Serializable {
    open val triggeredAt: LocalDateTime? = null

    open val nextTriggeredAt: LocalDateTime? = null

    abstract val id: String?

    abstract val disabled: Boolean

    open val defaultEndTrigger: EndTriggerDTO? = null
    open val complexEndTrigger: EndTriggerDTO? = null

    open fun withSolteTor(
        type: DaylightTypeDTO?,
        offset: Int?
    ): TriggerDTO = this

    /**
     * isComplexEndTrigger defaults to false, so callers that omit it target the default slot.
     */
    open fun withDelayEndTrigger(
        duration: Long?,
        isComplexEndTrigger: Boolean = false
    ): TriggerDTO = this

    open fun withNoEndTrigger(): TriggerDTO = this

    open fun withTimeEndTrigger(time: LocalTime?): TriggerDTO = this

    companion object {
        const val KEY_ID = "id"
        const val KEY_TYPE = "type"
        const val KEY_DISABLED = "disabled"
        const val KEY_TRIGGERED_AT = "triggeredAt"
        /**
         * The JSON name is "nextTriggerAt", which differs from the property name nextTriggeredAt.
         */
        const val KEY_NEXT_TRIGGERED_AT = "nextTriggerAt"
        /**
         * The default end trigger is serialized as "endTrigger" and the complex one as
         * "endTriggerEvent".
         */
        const val KEY_DEFAULT_END_TRIGGER = "endTrigger"
        const val KEY_COMPLEX_END_TRIGGER = "endTriggerEvent"
    }
}
