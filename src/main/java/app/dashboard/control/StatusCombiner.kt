/*
 * Merges one emission of positional values into a single output: a CombinedFlowData for kind 0, or
 * one aggregated ResourceStatus for any other kind.
 */
package app.dashboard.control

import app.device.model.BatteryDevice
import scene.DataState
import com.selravik.system2.domain.model.device.Light
import com.selravik.system2.domain.model.device.Speaker
import com.selravik.system2.domain.model.scenes.SensorScene
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class StatusCombiner(private val kind: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            0 -> {
                // Each cast relies on the source order. Fewer than nine values, or a value of
                // another type, throws, and only index 8 may be null.
                val device = values[0] as BatteryDevice
                val isControlAnywhereEnabled = values[1] as Boolean
                val lights = values[2] as List<Light>
                val speakers = values[3] as List<Speaker>
                val sensorScenes = values[4] as List<SensorScene>
                val currentScene = values[5] as DataState
                val isPushPermissionsGranted = values[6] as Boolean
                val updatingNotificationEnabledOnCloud = values[7] as Boolean
                val notificationsEnabledOnCloud = values[8] as Boolean?
                collector.emit(
                    CombinedFlowData(
                        device,
                        isControlAnywhereEnabled,
                        lights,
                        speakers,
                        sensorScenes,
                        currentScene,
                        isPushPermissionsGranted,
                        updatingNotificationEnabledOnCloud,
                        notificationsEnabledOnCloud
                    )
                )
            }

            else -> {
                val statuses = values as Array<ResourceStatus<*>>
                // Failure outranks loading. For example, [Success, Loading, Failure] returns that
                // Failure object itself, [Success, Loading] gives Loading, and an empty array
                // passes the all check and gives Success(Unit).
                val status: ResourceStatus<*> = when {
                    statuses.all { it.isSuccess } -> ResourceStatus.Success(Unit)
                    statuses.any { it.isFailure } -> statuses.first { it.isFailure }
                    else -> ResourceStatus.Loading<Unit>()
                }
                collector.emit(status)
            }
        }
    }
}
