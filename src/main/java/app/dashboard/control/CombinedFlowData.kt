/*
 * Bundles one snapshot of every input the sensor action screen needs, built by position from nine
 * combined flows and read once per emission.
 */
package app.dashboard.control

import app.device.model.BatteryDevice
import scene.DataState

data class CombinedFlowData(
    val device: BatteryDevice?,
    val isControlAnywhereEnabled: Boolean,
    val lights: List<Any>,
    val speakers: List<Any>,
    val sensorScenes: List<DataState>,
    val currentScene: DataState?,
    val isPushPermissionsGranted: Boolean,
    val updatingNotificationEnabledOnCloud: Boolean,
    val notificationsEnabledOnCloud: Boolean?,
)
