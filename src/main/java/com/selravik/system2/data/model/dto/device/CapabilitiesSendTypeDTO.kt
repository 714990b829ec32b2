/*
 * Enumerates the press gestures DeviceCapabilitiesDTO.canSend can list, mapped to JSON by the
 * camel-case names below, with UNKNOWN as the fallback.
 */
package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class CapabilitiesSendTypeDTO {
        @JsonProperty("singlePress")
        SINGLE_PRESS,
        @JsonProperty("doublePress")
        DOUBLE_PRESS,
        @JsonProperty("longPress")
        LONG_PRESS,
        @JsonEnumDefaultValue
        @JsonProperty("unknown")
        UNKNOWN
    }
