/*
 * Holds the transaction id, verifier token and email used to authorize a global user, read from
 * and written to JSON by Jackson.
 */
package com.selravik.system2.data.model.dto.integration

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * When the object is built without them, tokenCode stays null and timestamp takes the current time
 * in epoch milliseconds.
 */
data class AuthorizeGlobalUserTransactionDataDTO(
    @JsonProperty("transactionId") val transactionId: String,
    @JsonProperty("verifierToken") val verifierToken: String,
    @JsonProperty("email") val email: String,

    @JsonProperty("tokenCode") val tokenCode: String? = null,
    @JsonProperty("timestamp") val timestamp: Long = Instant.now().toEpochMilli()
)
