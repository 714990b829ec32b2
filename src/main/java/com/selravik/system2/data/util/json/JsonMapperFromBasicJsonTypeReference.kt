/*
 * Jackson type token for untyped JSON, which yields maps, lists, strings, numbers, booleans or
 * null.
 */
package com.selravik.system2.data.util.json

import com.fasterxml.jackson.core.type.TypeReference

class JsonMapperFromBasicJsonTypeReference : TypeReference<Any>()
