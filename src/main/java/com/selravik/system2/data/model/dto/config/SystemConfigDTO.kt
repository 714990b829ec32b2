package com.selravik.system2.data.model.dto.config

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * SystemConfig DTO holds the system config.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SystemConfigDTO(
    @JsonProperty("featureFlags")
    val featureFlags: List<FeatureFlagDTO> = listOf(),
    @JsonProperty("appRatingConfig")
    val appRatingConfig: List<AppRatingConfigDTO>? = listOf(),

    @JsonProperty("energyConfig")
    val energyConfig: List<EnergyConfigDTO> = listOf(),
    @JsonProperty("pushNotificationConfig")
    val pushNotificationConfig : List<PushNotificationConfigDTO> = listOf()


)
