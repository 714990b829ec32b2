/*
 * Holds a latitude and longitude pair for JSON.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class CoordinatesDTO(

    @JsonProperty("latitude")
    val latitude: Double,
    @JsonProperty("longitude")
    val longitude: Double
) : Serializable {
    /**
     * These sentinels sit just past the valid ranges of ±90 and ±180, so no real position can
     * match them.
     */
    companion object {
        const val INVALID_LATITUDE = 91.0
        const val INVALID_LONGITUDE = 181.0
    }
}
