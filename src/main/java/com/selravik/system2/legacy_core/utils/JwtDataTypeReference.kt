/*
 * Jackson type reference that keeps the JwtData type for deserialization.
 */
package com.selravik.system2.legacy_core.utils

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.legacy_core.messaging.JwtData

class JwtDataTypeReference : TypeReference<JwtData>() {
}
