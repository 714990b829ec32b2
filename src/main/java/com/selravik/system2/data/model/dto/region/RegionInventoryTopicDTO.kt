/*
 * Holds one topic's consent and analytics settings as read from the JSON fields named in its
 * annotations, and picks which of its language entries to show.
 */
package com.selravik.system2.data.model.dto.region

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Locale

data class RegionInventoryTopicDTO(
    @JsonProperty("analyticsDisabled")
    val analyticsDisabled: Boolean?,
    @JsonProperty("consentRequired")
    val consentRequired: Boolean = false,
    @JsonProperty("defaultLanguage")
    val defaultLanguage: String,
    @JsonProperty("languages")
    val languages: List<RegionLanguageDTO>,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("version")
    val version: Int? = null,
    @JsonProperty("reapproveConsentAfterDays")
    val reapproveConsentAfterDays: Int? = null,
    @JsonProperty("forcedUpdate")
    val forcedUpdate: Boolean? = null,

    ) {

    // Prefers the device language, then the default language, then the first available one.
    val language: RegionLanguageDTO? get() {
        // Codes are compared ignoring case, and the device locale is read on every access, so with
        // device "de", default "en" and entries "EN" and "fr", the "EN" entry wins; only an empty
        // list gives null.
        return languages.firstOrNull { it.code.equals(Locale.getDefault().language, ignoreCase = true) } ?: languages.firstOrNull { it.code.equals(defaultLanguage, ignoreCase = true) } ?: languages.firstOrNull()
    }
}
