/*
 * Jackson type token for parsing an error response body into an ErrorResponseDTO.
 */
package com.selravik.system2.data.source.network.interceptor

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.error.ErrorResponseDTO

class BadRequestInterceptorInterceptTypeReference : TypeReference<ErrorResponseDTO>()
