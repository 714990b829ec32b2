/*
 * Jackson type token for Any, which leaves JSON in Jackson's default untyped shapes.
 */
package com.selravik.system2.data.util.json

import com.fasterxml.jackson.core.type.TypeReference

class ObjectMapperExtReadValueTypeReference : TypeReference<Any>()
