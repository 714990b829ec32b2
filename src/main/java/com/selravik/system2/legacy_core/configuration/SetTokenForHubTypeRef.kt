/*
 * Jackson type token for a MutableList<ConfirmedHubToken> read from JSON.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class SetTokenForHubTypeRef : TypeReference<MutableList<ConfirmedHubToken>>()
