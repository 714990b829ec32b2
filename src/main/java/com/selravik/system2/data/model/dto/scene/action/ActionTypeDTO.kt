/*
 * Lists the two kinds of action target; each JSON name matches the entry's type string.
 */
package com.selravik.system2.data.model.dto.scene.action

import com.fasterxml.jackson.annotation.JsonProperty

enum class ActionTypeDTO(val type: String) {

    @JsonProperty("device")
    DEVICE_ID("device"),

    @JsonProperty("deviceSet")
    DEVICE_SET("deviceSet"),
}
