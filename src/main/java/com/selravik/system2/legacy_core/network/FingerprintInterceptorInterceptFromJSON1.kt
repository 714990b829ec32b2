/*
 * Captures the generic type AccessTokenDTO as a Jackson TypeReference, so a mapper can read JSON
 * into it.
 */
package com.selravik.system2.legacy_core.network

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.hub.AccessTokenDTO

object FingerprintInterceptorInterceptFromJSON1: TypeReference<AccessTokenDTO?>() {
}
