/*
 * Holds an Alexa authorization code and its redirect URI, each bound by Jackson to the JSON
 * property of the same name.
 */
package com.selravik.system2.data.model.dto.integration

import com.fasterxml.jackson.annotation.JsonProperty

data class AlexaAuthCodeDTO(
    @JsonProperty("alexaAuthCode")
    val alexaAuthCode: String,
    @JsonProperty("redirectUri") val redirectUri: String
)
