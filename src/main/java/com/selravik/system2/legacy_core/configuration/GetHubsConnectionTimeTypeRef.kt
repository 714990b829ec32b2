/*
 * Jackson type token for a mutable map from string keys to ConnectedTimeForHub.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class GetHubsConnectionTimeTypeRef : TypeReference<MutableMap<String, ConnectedTimeForHub>>()
