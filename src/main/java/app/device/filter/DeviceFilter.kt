package app.device.filter

/**
 * The scene group whose devices replace the matching ones in a user scene (SceneDeviceFilterLambda's provider;
 * the scene editors hand the changed app.scenes.SceneItem).
 */
typealias DeviceFilter = app.scenes.SceneItem
