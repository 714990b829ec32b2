/*
 * Jackson type token for a MutableMap<String, ConnectedTimeForHub> read from JSON.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class GetHubsOrderedByConnectionTimeTypeRef : TypeReference<MutableMap<String, ConnectedTimeForHub>>()
