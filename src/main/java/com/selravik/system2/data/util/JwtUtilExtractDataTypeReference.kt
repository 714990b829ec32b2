/*
 * Jackson type token for deserializing JSON into a JwtData object.
 */
package com.selravik.system2.data.util

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.legacy_core.messaging.JwtData

class JwtUtilExtractDataTypeReference : TypeReference<JwtData>()
