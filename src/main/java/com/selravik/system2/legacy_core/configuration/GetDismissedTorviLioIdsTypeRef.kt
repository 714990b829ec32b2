/*
 * Jackson type token that keeps the List<String> element type at runtime.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class GetDismissedTorviLioIdsTypeRef : TypeReference<List<String>>()
