package devices

/**
 * One device connected to a controller, as the disconnect row reads it (app.devices.ui.SceneComposableLambda kind 0,
 * the values of a map keyed by device): [sceneId] is the scene the device is connected through, null when it is
 * connected directly (then the row disconnects all devices instead of the scene).
 */
data class DeviceEntry(val sceneId: String?)
