/*
 * Carries the single required transaction_id value from a JSON promotion payload.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthPromotionDTO(
    @JsonProperty("transaction_id") val transactionId: String
)
