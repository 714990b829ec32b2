/*
 * Groups products under one language; JSON without a products key gives an empty list.
 */
package com.selravik.system2.data.model.dto.product

import com.fasterxml.jackson.annotation.JsonProperty

data class LanguageDTO(
    @JsonProperty("language") val language: String,
    @JsonProperty("products") val products: List<ProductDTO> = emptyList(),
)
