package com.selravik.system2.domain.analytics

/**
 * Values are upper snake case, unlike the lowerCamelCase values elsewhere here.
 */
enum class DiagnosticsDiagnosticsDeviceStateChangedEventDiagnosticsErrorCode(val value: String) {
    Success("SUCCESS"),

    ErrorRequestFailed("ERROR_REQUEST_FAILED"),
}
