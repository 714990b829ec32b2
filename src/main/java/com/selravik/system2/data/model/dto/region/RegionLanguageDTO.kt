/*
 * Describes one language entry, read from JSON, with its labels and link.
 */
package com.selravik.system2.data.model.dto.region

import android.content.Intent
import android.net.Uri
import com.fasterxml.jackson.annotation.JsonProperty

data class RegionLanguageDTO(
    @JsonProperty("code")
    val code: String,
    @JsonProperty("labels")
    val labels: Labels?,
    @JsonProperty("link")
    val link: String?,
    @JsonProperty("version")
    val version: Int? = null,
) {
    /**
     * Built at construction; a null link leaves the intent without a data URI.
     */
    val linkIntent = Intent(Intent.ACTION_VIEW, link?.let { Uri.parse(it) })
}
