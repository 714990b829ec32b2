package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * value is the wire name: HUB writes "gateway" even when it was read as "hub".
 */
enum class DeviceTypeFamilyDTO(val value: String) {
    @JsonProperty("light") LIGHT("light"),
    @JsonProperty("outlet") OUTLET("outlet"),
    @JsonProperty("blinds") BLINDS("blinds"),
    @JsonProperty("airPurifier") AIR_PURIFIER("airPurifier"),
    @JsonProperty("speaker") SPEAKER("speaker"),
    @JsonProperty("gateway") @JsonAlias("hub") HUB("gateway"),
    @JsonProperty("controller") CONTROLLER("controller"),
    @JsonProperty("sensor") SENSOR("sensor"),
    @JsonProperty("repeater") REPEATER("repeater"),
    @JsonProperty("lock") LOCK("lock"),
    @JsonProperty("thermostat") THERMOSTAT("thermostat"),
    @JsonProperty("musicService") MUSIC_SERVICE("musicService"),
    /**
     * Unknown names map to OTHER only when the mapper enables Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonProperty("other") @JsonEnumDefaultValue OTHER("other");

    companion object {
        /**
         * The first five families under the names the room screen's group toggle (dispatchByDeviceType)
         * reads them by, in the order DeviceTypeLambda switches the same handlers by ordinal: lights
         * and outlets on/off, blinds, air purifiers, speakers' playback.
         */
        @JvmField val RGBWDimmer = LIGHT
        @JvmField val Dimmer = OUTLET
        @JvmField val Blind = BLINDS
        @JvmField val Airpurifier = AIR_PURIFIER
        @JvmField val RemoteControl = SPEAKER

        // "hub" is accepted as an alias of "gateway"
        fun from(typeFamily: String): DeviceTypeFamilyDTO {
            // Mirrors the annotations by hand, so a new family must be added here too or it
            // returns OTHER. Matching is case-sensitive: "Light" gives OTHER.
            return when (typeFamily) {
                "speaker" -> SPEAKER
                "blinds" -> BLINDS
                "outlet" -> OUTLET
                "sensor" -> SENSOR
                "musicService" -> MUSIC_SERVICE
                "repeater" -> REPEATER
                "gateway" -> HUB
                "hub" -> HUB
                "lock" -> LOCK
                "light" -> LIGHT
                "airPurifier" -> AIR_PURIFIER
                "controller" -> CONTROLLER
                "thermostat" -> THERMOSTAT
                else -> OTHER
            }
        }
    }
}
