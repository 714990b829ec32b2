/*
 * Holds on/off flags for the Google, Alexa and Control Anywhere integrations, plus optional Alexa
 * and Google parameters and an Alexa disable link; every field defaults to off or null.
 */
package com.selravik.system2.legacy_core.integration.model

import com.selravik.system2.data.model.dto.integration.IntegrationParamDTO

data class IntegrationsStatus(
    val googleEnabled: Boolean = false,
    val alexaEnabled: Boolean = false,
    val controlAnywhereEnabled: Boolean = false,
    val alexaParam: IntegrationParamDTO.AlexaParam? = null,
    val googleParam: IntegrationParamDTO.GoogleParam? = null,
    val alexaDisableLink: IntegrationParamDTO.DisableLink? = null
)
