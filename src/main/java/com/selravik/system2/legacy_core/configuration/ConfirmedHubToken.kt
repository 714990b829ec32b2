/*
 * Holds a hub uuid, its local token (JSON key "localToken" or alias "token"), an onboarding status
 * defaulting to NOT_COMPLETE, and optional global access.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

data class ConfirmedHubToken (
    val uuid: String,
    @JsonAlias("token")
    @JsonProperty("localToken")
    val localToken: String,
    val onboardingStatus: OnboardingStatus = OnboardingStatus.NOT_COMPLETE,
    var globalAccess: GlobalAccess? = null
    )
