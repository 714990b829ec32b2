/*
 * Jackson type reference that keeps the JwtHeader type for deserialization.
 */
package com.selravik.system2.legacy_core.utils

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.legacy_core.messaging.JwtHeader

class JwtHeaderTypeReference : TypeReference<JwtHeader>() {
}
