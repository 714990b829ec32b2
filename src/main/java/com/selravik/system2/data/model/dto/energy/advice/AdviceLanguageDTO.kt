/*
 * Languages that advice can be given in, each tied to a locale code.
 */
package com.selravik.system2.data.model.dto.energy.advice

import com.fasterxml.jackson.annotation.JsonProperty

enum class AdviceLanguageDTO(val languageCode: String) {
    /**
     * In JSON, each constant reads and writes as its locale code, not its name.
     */
    @JsonProperty("en-GB")
    English("en-GB"),
    @JsonProperty("sv-SE")
    Swedish("sv-SE")
}
