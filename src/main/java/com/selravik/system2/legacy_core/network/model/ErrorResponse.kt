/*
 * Error payload holding an optional type and message; either may be null.
 */
package com.selravik.system2.legacy_core.network.model

data class ErrorResponse(
    val type: String?,
    val message: String?
)
