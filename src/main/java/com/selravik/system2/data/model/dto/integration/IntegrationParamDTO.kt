package com.selravik.system2.data.model.dto.integration

import com.fasterxml.jackson.annotation.JsonProperty

data class IntegrationParamDTO(
    @JsonProperty("params") val params: Params,
    @JsonProperty("status") val status: List<Status>
) {
    /**
     * Integration parameters for each platform
     */
    data class Params(
        @JsonProperty("alexa") val alexa: AlexaParam,
        @JsonProperty("google") val google: GoogleParam
    )

    /**
     * Parameters for the Alexa integration
     * Includes client id, redirect URL and skill stage
     */
    data class AlexaParam(
        @JsonProperty("clientID") val clientId: String,
        @JsonProperty("redirectURL") val redirectURL: String,
        @JsonProperty("skillStage") val skillStage: String
    )

    /**
     * Parameters for the Google integration
     * Includes deep link URL and client id
     */
    data class GoogleParam(
        @JsonProperty("deepLinkURL") val deepLinkUrl: String,
        @JsonProperty("clientID") val clientId: String
    )

    /**
     * User-specific integration status
     * Tracks enablement status for each platform
     */
    data class Status(
        @JsonProperty("userId") val userId: String,
        @JsonProperty("alexa") val alexa: AlexaStatus,
        @JsonProperty("google") val google: GoogleStatus,
        @JsonProperty("aafh") val aafh: AafhStatus
    )

    /**
     * Status information for the Alexa integration
     * Enablement flag with optional timestamp and disable link
     */
    data class AlexaStatus(
        @JsonProperty("enabled") val enabled: Boolean,
        @JsonProperty("timeStamp") val timestamp: String?,
        @JsonProperty("disableLink") val disableLink: DisableLink?
    )

    /**
     * Links for disabling the Alexa integration
     * An Android app link and a fallback
     */
    data class DisableLink(
        @JsonProperty("androidApp") val androidApp: String,
        @JsonProperty("fallback") val fallback: String
    )

    /**
     * Status information for the Google integration
     * Simple enabled/disabled toggle
     */
    data class GoogleStatus(
        @JsonProperty("enabled") val enabled: Boolean
    )

    /**
     * Status information for AAFH
     * Simple enabled/disabled toggle
     */
    data class AafhStatus(
        @JsonProperty("enabled") val enabled: Boolean
    )
}
