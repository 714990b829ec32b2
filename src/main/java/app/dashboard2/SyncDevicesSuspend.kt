package app.dashboard2

suspend fun SoundbarViewModel.syncDevices() {
    // toList snapshots the values first. Updates then run one after another.
    devicesByGroup.values.toList().forEach { device ->
        sceneStore.updateDeviceState(device)
    }
}

/** Updates the state of every device of an audio group, one after another. */
private suspend fun app.device.flow.DeviceStateController.updateDeviceState(devices: List<com.selravik.system2.legacy_core.model.Device>) =
    devices.forEach { updateDeviceState(it) }
