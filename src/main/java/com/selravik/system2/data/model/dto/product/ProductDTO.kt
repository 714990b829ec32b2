/*
 * Holds one product's name and URL, both required non-null strings read from JSON.
 */
package com.selravik.system2.data.model.dto.product

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductDTO(
    @JsonProperty("productName") val productName: String,
    @JsonProperty("productUrl") val productUrl: String,
)
