package com.selravik.system2.domain.analytics

/**
 * The Diagnostics analytics events and the values their parameters take.
 */
object Diagnostics {
    object DiagnosticsDeviceStateChangedEvent {
        /**
         * Values are upper snake case, unlike the lowerCamelCase values elsewhere here.
         */
        enum class DiagnosticsErrorCode(val value: String) {
            Success("SUCCESS"),

            ErrorRequestFailed("ERROR_REQUEST_FAILED"),
        }
    }

    object DiagnosticsSceneAppTriggeredEvent {
        /**
         * Same two values as the device-state error code, but a separate type.
         */
        enum class DiagnosticsErrorCode(val value: String) {
            Success("SUCCESS"),

            ErrorRequestFailed("ERROR_REQUEST_FAILED"),
        }
    }
}
