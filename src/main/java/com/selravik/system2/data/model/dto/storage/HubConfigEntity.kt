/*
 * Stores one hub's connection details and tokens; Jackson maps each property to its annotated JSON
 * key, which differs from the property name for several fields.
 */
package com.selravik.system2.data.model.dto.storage

import com.fasterxml.jackson.annotation.JsonProperty

data class HubConfigEntity(
    @JsonProperty("id") val hubID: String,
    @JsonProperty("access_token") val localAccessToken: String,
    @JsonProperty("fingerprint") val fingerprint: String,
    @JsonProperty("firmwareVersion") val firmwareVersion: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("address") val address: String,
    @JsonProperty("port") val port: Int,
    @JsonProperty("last_connected") val lastConnected: Long,
    @JsonProperty("global_access_token") val globalAccessToken: String?,
    @JsonProperty("global_refresh_token") val globalRefreshToken: String?,
    @JsonProperty("global_token_expires") val globalTokenExpires: Long?
)
