/*
 * Describes one analytics event, logged under the fixed name diagnostics_scene_app_triggered,
 * whose parameter map pairs snake_case keys with the constructor values; the error code adds its
 * value property, not the enum itself.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.Diagnostics.DiagnosticsSceneAppTriggeredEvent.DiagnosticsErrorCode

data class DiagnosticsSceneAppTriggeredEvent(
    val diagnosticsDuration: Double,
    val diagnosticsDevice: String,
    val diagnosticsSceneId: String,
    val diagnosticsErrorCode: DiagnosticsErrorCode,
    val diagnosticsNbrOfDevices: Int
) : AnalyticsEvent {

    override fun getName(): String =
        "diagnostics_scene_app_triggered"

    override val parameters: Map<String, Any> = mapOf(
        "diagnostics_duration" to diagnosticsDuration,
        "diagnostics_device" to diagnosticsDevice,
        "diagnostics_scene_id" to diagnosticsSceneId,
        "diagnostics_error_code" to diagnosticsErrorCode.value,
        "diagnostics_nbr_of_devices" to diagnosticsNbrOfDevices
    )
}
