package app.cache

/**
 * AppComponent's fourth module (device-set members and the fan mode) under the name DeviceStateHelper's kind-22
 * constructor gives it, as app.device.SceneDeviceCache does.
 */
typealias DeviceCache = app.device.AppHelper
