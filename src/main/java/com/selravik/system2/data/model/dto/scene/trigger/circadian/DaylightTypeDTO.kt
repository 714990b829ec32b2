/*
 * Jackson reads and writes the two daylight events as lowercase "sunset" and "sunrise".
 */
package com.selravik.system2.data.model.dto.scene.trigger.circadian

import com.fasterxml.jackson.annotation.JsonProperty

enum class DaylightTypeDTO {
    @JsonProperty("sunset")
    SUNSET,

    @JsonProperty("sunrise")
    SUNRISE,
}
