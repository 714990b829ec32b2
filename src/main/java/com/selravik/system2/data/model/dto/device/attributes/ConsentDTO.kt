/*
 * Holds one consent setting as a name and a string value; the helpers classify it by exact
 * comparison with the companion's constants.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class ConsentDTO(

    @JsonProperty("name")
    val name: String,
    @JsonProperty("value")
    val value: String

) : Serializable {

    /**
     * JsonIgnore keeps these is-prefixed helpers from being serialized as boolean properties, so
     * only name and value appear.
     */
    @JsonIgnore
    fun isAnalytics() = name == ATTRIBUTE_ANALYTICS

    @JsonIgnore
    fun isDiagnostics() = name == ATTRIBUTE_DIAGNOSTICS

    @JsonIgnore
    fun isEnabled() = value == ATTRIBUTE_ENABLED

    @JsonIgnore
    fun isDisabled() = value == ATTRIBUTE_DISABLED

    /**
     * True for any value other than the two known ones, such as "Enabled", because the comparison
     * is case-sensitive.
     */
    @JsonIgnore
    fun isUndefined(): Boolean = !isEnabled() && !isDisabled()

    companion object {
        const val ATTRIBUTE_DIAGNOSTICS = "diagnostics"
        const val ATTRIBUTE_ANALYTICS = "analytics"
        const val ATTRIBUTE_ENABLED = "enabled"
        const val ATTRIBUTE_DISABLED = "disabled"
    }
}
