/*
 * Builds a diagnostics device-state-changed event from a device type family and a duration in
 * milliseconds or other Long units, and passes it to registerHandler on the analytics sink. The
 * variant fixed at construction picks the error code: 0 reports Success, and any other value
 * reports ErrorRequestFailed.
 */
package analytics.device

import analytics.Analytics
import app.analytics.events.DiagnosticsDeviceStateChangedEvent
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.analytics.Diagnostics.DiagnosticsDeviceStateChangedEvent.DiagnosticsErrorCode
import app.ui.scenes.registerHandler

internal class DeviceTypeEventSender(private val analyticsSink: Analytics, private val variant: Int) :
    (DeviceTypeFamilyDTO, Long) -> Unit {
    override fun invoke(p1: DeviceTypeFamilyDTO, p2: Long) {
        val deviceType = p1.value
        // The event takes the duration as a Double, so the Long is widened here.
        val duration = p2.toDouble()
        val errorCode = when (variant) {
            0 -> DiagnosticsErrorCode.Success
            else -> DiagnosticsErrorCode.ErrorRequestFailed
        }
        val event = DiagnosticsDeviceStateChangedEvent(
            duration,
            deviceType,
            errorCode
        )
        analyticsSink.registerHandler(event)
    }
}
