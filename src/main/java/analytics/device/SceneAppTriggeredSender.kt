/*
 * Builds a diagnostics scene-app-triggered event from a scene app id, an outlet count, the device
 * type families involved and a sync duration, then passes it to registerHandler on the analytics
 * sink. As in DeviceTypeEventSender, variant 0 gives Success and any other value gives
 * ErrorRequestFailed.
 */
package analytics.device

import analytics.Analytics
import app.analytics.events.DiagnosticsSceneAppTriggeredEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.analytics.Diagnostics.DiagnosticsSceneAppTriggeredEvent.DiagnosticsErrorCode
import deserializers.JsonMappers

internal class SceneAppTriggeredSender(private val analyticsSink: Analytics, private val variant: Int) :
    (String, Int, List<DeviceTypeFamilyDTO>, Long) -> Unit {
    override fun invoke(p1: String, p2: Int, p3: List<DeviceTypeFamilyDTO>, p4: Long) {
        val sceneAppId = p1
        val outletCount = p2
        // Only each DTO's value goes into the event, written by the shared object mapper as one
        // JSON array string, so an empty list is sent as [].
        val deviceTypes =
            JsonMappers.objectMapper.writeValueAsString(p3.map { obj: DeviceTypeFamilyDTO -> obj.value })
        val syncDuration = p4.toDouble()
        val errorCode = when (variant) {
            0 -> DiagnosticsErrorCode.Success
            else -> DiagnosticsErrorCode.ErrorRequestFailed
        }
        // The event constructor's argument order differs from invoke's parameter order, so keep
        // the named locals matched when changing either one.
        analyticsSink.registerHandler(
            DiagnosticsSceneAppTriggeredEvent(
                syncDuration,
                deviceTypes,
                sceneAppId,
                errorCode,
                outletCount,
            )
        )
    }
}
