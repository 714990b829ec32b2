/*
 * Waits 10 s when the remote connection is up and 2.5 s otherwise. Unless the job is cancelled
 * first, it then rolls back the device's on/off value.
 */
package app.devices5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.toggleDeviceJob(viewModel: DeviceRepository, deviceId: String, isOn: Boolean) {
    // A null remoteConnected value takes the 2.5 s path.
    val delayMs = if (viewModel.connectionProvider.remoteConnected.value == true) 10000L else 2500L
    delay(delayMs)
    if (!isActive) return
    // Undo the on/off change in place and clear its pending entry
    val currentDevices = viewModel.devicesState.value
    val currentDevice = currentDevices[deviceId]
    val newDevice = currentDevice?.copyWithIsOnAttributeChange(!isOn)
    newDevice?.let { currentDevices[deviceId] = it }
    viewModel.devicesState.value = currentDevices
    viewModel.pendingOnOffJobs["$deviceId-$isOn"] = null
}
