package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class SensorConditionDTO(
    @JsonProperty("time")
    val time: String,

    @JsonInclude(JsonInclude.Include.NON_NULL)
    val offset: Int? = null
) : Serializable {

    /**
     * Defines the types of time values.
     * There can be exact times of day formatted as HH:mm, or time parts relative to sunrise/sunset.
     */
    @Suppress("unused")
    companion object {
        const val SUNSET_TIME_TAG = "sunset"
        const val SUNRISE_TIME_TAG = "sunrise"

        /**
         * Used to tell relative sun tags apart from exact HH:mm times.
         */
        val sunsetSunriseTags = listOf(SUNRISE_TIME_TAG, SUNSET_TIME_TAG)

        /** Default on and off time **/
        const val DEFAULT_ON_TIME = "22:00"
        /**
         * The off time is earlier on the clock than the on time, so the default window crosses
         * midnight.
         */
        const val DEFAULT_OFF_TIME = "06:00"
    }
}
