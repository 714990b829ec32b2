/*
 * Jackson type token for a mutable list of ConfirmedHubToken entries.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class MarkHubConfirmedTypeRef : TypeReference<MutableList<ConfirmedHubToken>>()
