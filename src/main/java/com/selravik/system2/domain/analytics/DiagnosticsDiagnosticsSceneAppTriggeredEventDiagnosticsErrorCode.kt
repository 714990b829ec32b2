package com.selravik.system2.domain.analytics

/**
 * Same two values as the device-state error code, but a separate type.
 */
enum class DiagnosticsDiagnosticsSceneAppTriggeredEventDiagnosticsErrorCode(val value: String) {
    Success("SUCCESS"),

    ErrorRequestFailed("ERROR_REQUEST_FAILED"),
}
