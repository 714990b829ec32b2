/*
 * Jackson type token for a mutable list of ConfirmedHubToken entries read from JSON.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class TrimHubsThatAreNotOnboardedHubTokensTypeRef :
    TypeReference<MutableList<ConfirmedHubToken>>()
