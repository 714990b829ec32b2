/*
 * Jackson type token for a list of ConfirmedHubToken entries read from JSON.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class GetTokenForHubTypeRef : TypeReference<kotlin.collections.List<ConfirmedHubToken>>()
