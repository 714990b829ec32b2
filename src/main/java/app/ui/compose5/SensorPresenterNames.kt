package app.ui.compose5

/**
 * The sensor push settings screens' fourth dependency (activitylog.PushSettingsPresenter's deviceStore,
 * typed StyledResourceHolder) under the name the water leak sensor's view model imports it by.
 */
typealias StateHolder = app.camera.compat.StyledResourceHolder
