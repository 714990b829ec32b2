package app.dashboard2

suspend fun SoundbarViewModel.syncDevices() {
    // toList snapshots the values first. Updates then run one after another.
    devicesByGroup.values.toList().forEach { device ->
        sceneStore.updateDeviceState(device)
    }
}
