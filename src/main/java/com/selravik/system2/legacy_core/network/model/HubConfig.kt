/*
 * Hub connection settings mapped from JSON fields name, address, port and uuid; the constructor
 * defaults port to zero.
 */
package com.selravik.system2.legacy_core.network.model

import com.fasterxml.jackson.annotation.JsonProperty

data class HubConfig(
    @JsonProperty("name") val name: String,
    @JsonProperty("address") val address: String,
    @JsonProperty("port") val port: Int = 0,
    @JsonProperty("uuid") val uuid: String
)
