/*
 * Maps trigger kinds to their wire keys in both directions. Jackson uses the @JsonProperty names,
 * and fromTypeKey does the same lookup for plain strings.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class TriggerTypeDTO(
    val key: String,
) {
    @JsonProperty(KEY_TIME)
    TIME(KEY_TIME),

    @JsonProperty(KEY_SUNRISE_SUNSET)
    SUNRISE_SUNSET(KEY_SUNRISE_SUNSET),

    @JsonProperty(KEY_MOTION_SENSOR)
    MOTION_SENSOR(KEY_MOTION_SENSOR),

    @JsonProperty(KEY_CONTROLLER)
    CONTROLLER(KEY_CONTROLLER),

    @JsonProperty(KEY_APPLICATION)
    APPLICATION(KEY_APPLICATION),

    @JsonProperty(KEY_DURATION)
    DURATION(KEY_DURATION),

    @JsonProperty(KEY_EVENT)
    EVENT(KEY_EVENT),

    /**
     * OTHER is the value Jackson uses for an unrecognised key when the mapper's
     * read-unknown-enum-as-default feature is enabled.
     */
    @JsonProperty(KEY_OTHER)
    @JsonEnumDefaultValue
    OTHER(KEY_OTHER),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, and any unlisted string falls to OTHER: "app"
         * gives APPLICATION, but "App" gives OTHER.
         */
        fun fromTypeKey(typeKey: String) =
            when (typeKey) {
                KEY_TIME -> TIME
                KEY_SUNRISE_SUNSET -> SUNRISE_SUNSET
                KEY_MOTION_SENSOR -> MOTION_SENSOR
                KEY_CONTROLLER -> CONTROLLER
                KEY_APPLICATION -> APPLICATION
                KEY_DURATION -> DURATION
                KEY_EVENT -> EVENT
                else -> OTHER
            }
    }
}

private const val KEY_TIME = "time"

private const val KEY_SUNRISE_SUNSET = "sunriseSunset"

private const val KEY_MOTION_SENSOR = "motionSensor"

private const val KEY_CONTROLLER = "controller"

/**
 * The wire key is "app", not "application", so both Jackson and fromTypeKey need this exact
 * string.
 */
private const val KEY_APPLICATION = "app"

private const val KEY_DURATION = "duration"

private const val KEY_EVENT = "event"

private const val KEY_OTHER = "other"
