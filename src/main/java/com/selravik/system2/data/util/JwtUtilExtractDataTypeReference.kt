package com.selravik.system2.data.util

import com.fasterxml.jackson.core.type.TypeReference
import jwt.JwtData

/**
 * The Jackson target type JwtData is read from the superclass type argument.
 */
class JwtUtilExtractDataTypeReference : TypeReference<JwtData>()
