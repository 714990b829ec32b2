/*
 * Reports a device state change seen by diagnostics, with a duration, the device string and an
 * error code.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.Diagnostics.DiagnosticsDeviceStateChangedEvent.DiagnosticsErrorCode

data class DiagnosticsDeviceStateChangedEvent(
    val diagnosticsDuration: Double,
    val diagnosticsDevice: String,
    val diagnosticsErrorCode: DiagnosticsErrorCode
) : AnalyticsEvent {

    override fun getName(): String = "diagnostics_device_state_changed"

    /**
     * The duration stays a Double in the map, and the error code is sent as its value property,
     * not as the object.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "diagnostics_duration" to diagnosticsDuration,
        "diagnostics_device" to diagnosticsDevice,
        "diagnostics_error_code" to diagnosticsErrorCode.value
    )
}
