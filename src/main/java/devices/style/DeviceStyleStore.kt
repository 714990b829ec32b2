package devices.style

/**
 * The sensor push settings screens' fourth dependency (activitylog.PushSettingsPresenter's deviceStore,
 * typed StyledResourceHolder) under the name the open/close sensor's view model imports it by.
 */
typealias DeviceStyleStore = app.camera.compat.StyledResourceHolder
