/*
 * Maps push event strings onto enum constants.
 */
package com.selravik.system2.data.model.dto.push

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class PushNotificationEventType {
    @JsonProperty("opened")
    Opened,

    @JsonProperty("closed")
    Closed,

    @JsonProperty("waterleak")
    WaterLeak,

    /**
     * Other receives unrecognized strings only when Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
     */
    @JsonEnumDefaultValue
    Other
}
