/*
 * Holds the remote API, WebSocket and token endpoint strings, bound by Jackson to the JSON
 * properties of the same names.
 */
package com.selravik.system2.data.model.dto.integration

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only remoteTokenEndpoint is nullable and has no default, so it must still be passed, even if as
 * null.
 */
data class EndpointDTO(
    @JsonProperty("remoteApiEndpoint") val remoteApiEndpoint: String,
    @JsonProperty("remoteWsEndpoint") val remoteWsEndpoint: String,
    @JsonProperty("remoteTokenEndpoint") val remoteTokenEndpoint: String?
)
