/*
 * Jackson type token for a JSON list of strings, keeping the element type.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class GetColorSwatchesTypeRef : TypeReference<List<String>>()
