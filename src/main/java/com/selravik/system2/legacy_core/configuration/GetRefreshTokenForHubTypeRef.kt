/*
 * Jackson type token for reading a List<ConfirmedHubToken> with its element type.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class GetRefreshTokenForHubTypeRef : TypeReference<List<ConfirmedHubToken>>()
