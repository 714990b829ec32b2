package com.selravik.system2.data.model.dto.scene.trigger.remote

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The wire values are the camelCase names below, not the constant names.
 */
enum class RemoteClickPatternDTO {
    @JsonProperty("singlePress")
    SINGLE_PRESS,
    @JsonProperty("doublePress")
    DOUBLE_PRESS,
    @JsonProperty("longPress")
    LONG_PRESS
}
