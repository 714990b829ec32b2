/*
 * Onboarding state of a confirmed hub, written to JSON under the constants' own names.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.annotation.JsonProperty

enum class OnboardingStatus {
	@JsonProperty("COMPLETE") COMPLETE,
	@JsonProperty("NOT_COMPLETE") NOT_COMPLETE
}
