/*
 * Lists a region's documents read from JSON and returns the first one whose name equals a
 * DocumentType string, or null.
 */
package com.selravik.system2.data.model.dto.region

import com.fasterxml.jackson.annotation.JsonProperty

data class RegionInventoryDTO(
    @JsonProperty("region") val region: String,
    @JsonProperty("documents") val documents: List<RegionInventoryTopicDTO>
) {
    fun getDocument(type: DocumentType) = documents.firstOrNull {
        it.name == type.type
    }
}
