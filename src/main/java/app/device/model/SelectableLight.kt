package app.device.model

/**
 * A light that a scene or sensor selection lists: a single [LightDevice] or a [LightDeviceSet], which is
 * what [Light] is (the dashboard's scene and sensor selections read it under this name).
 */
typealias SelectableLight = Light
