/*
 * Maps the two OTA status strings in JSON to enum constants through @JsonProperty.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty

enum class OtaUpdateStatusDTO {
    @JsonProperty(value = "upToDate")
    UP_TO_DATE,
    @JsonProperty(value = "updateAvailable")
    UPDATE_AVAILABLE
}
