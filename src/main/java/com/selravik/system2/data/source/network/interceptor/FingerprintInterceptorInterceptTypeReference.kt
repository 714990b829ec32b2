/*
 * Jackson type token for reading JSON into an AccessTokenInterceptorWrapper object.
 */
package com.selravik.system2.data.source.network.interceptor

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.auth.AccessTokenInterceptorWrapper

class FingerprintInterceptorInterceptTypeReference : TypeReference<AccessTokenInterceptorWrapper>()
