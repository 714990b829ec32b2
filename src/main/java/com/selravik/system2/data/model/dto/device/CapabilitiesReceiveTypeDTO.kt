/*
 * Enumerates the values that DeviceCapabilitiesDTO.canReceive can hold. Jackson reads and writes
 * each constant under the camel-case string in its @JsonProperty rather than under the constant's
 * name, so IS_ON appears in JSON as "isOn".
 */
package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class CapabilitiesReceiveTypeDTO {
        @JsonProperty("customName")
        CUSTOM_NAME,
        @JsonProperty("permittingJoin")
        PERMITTING_JOIN,
        @JsonProperty("userConsents")
        USER_CONSENTS,
        @JsonProperty("logLevel")
        LOG_LEVEL,
        @JsonProperty("timezone")
        TIMEZONE,
        @JsonProperty("countryCode")
        COUNTRY_CODE,
        @JsonProperty("isOn")
        IS_ON,
        @JsonProperty("lightLevel")
        LIGHT_LEVEL,
        @JsonProperty("colorTemperature")
        COLOR_TEMPERATURE,
        @JsonProperty("colorHue")
        COLOR_HUE,
        @JsonProperty("colorSaturation")
        COLOR_SATURATION,
        @JsonProperty("playback")
        PLAYBACK,
        @JsonProperty("volume")
        VOLUME,
        @JsonProperty("blindsCurrentLevel")
        BLINDS_CURRENT_LEVEL,
        @JsonProperty("fanMode")
        FAN_MODE,
        @JsonProperty("motorState")
        MOTOR_STATE,
        @JsonProperty("childLock")
        CHILD_LOCK,
        @JsonProperty("statusLight")
        STATUS_LIGHT,
        @JsonProperty("playbackAudio")
        PLAYBACK_AUDIO,
        /**
         * This is the fallback constant. When the ObjectMapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, any string not listed above is read as
         * UNKNOWN; without that setting, such a string makes the read fail.
         */
        @JsonEnumDefaultValue
        @JsonProperty("unknown")
        UNKNOWN
}
