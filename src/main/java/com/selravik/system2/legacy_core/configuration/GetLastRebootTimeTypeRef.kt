/*
 * Jackson type token for reading a single RebootForHub record from JSON.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class GetLastRebootTimeTypeRef : TypeReference<RebootForHub>()
