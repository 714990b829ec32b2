/*
 * Jackson maps each notification kind to a lowercase wire name, and the type field holds that same
 * name.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonProperty

enum class TriggerNotificationTypeDTO(
    val type: String,
) {
    @JsonProperty("opened")
    OPENED("opened"),

    @JsonProperty("closed")
    CLOSED("closed"),

    @JsonProperty("waterleak")
    WATERLEAK_DETECTED("waterleak"),
}
