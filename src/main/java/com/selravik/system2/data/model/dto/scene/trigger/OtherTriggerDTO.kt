/*
 * An OTHER-type trigger with only id and disabled. Its inherited with* methods return the same
 * instance unchanged.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class OtherTriggerDTO(
    @JsonProperty(KEY_ID) override val id: String?,
    @JsonProperty(KEY_DISABLED) override val disabled: Boolean = false
) : TriggerDTO(TriggerTypeDTO.OTHER)
