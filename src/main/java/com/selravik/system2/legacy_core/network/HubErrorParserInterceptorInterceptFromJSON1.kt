/*
 * Captures ErrorResponse as a Jackson TypeReference, so an ObjectMapper can deserialize error JSON
 * into that type.
 */
package com.selravik.system2.legacy_core.network

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.legacy_core.network.model.ErrorResponse

object HubErrorParserInterceptorInterceptFromJSON1: TypeReference<ErrorResponse?>() {
}
