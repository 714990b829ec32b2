package app.devices.ui

/**
 * The holder the add-sensor-trigger view model (app.home2.PushSettingsViewModel) reads the devices repository from
 * (its source slot).
 */
typealias DeviceSource = app.core.ProductHolder
