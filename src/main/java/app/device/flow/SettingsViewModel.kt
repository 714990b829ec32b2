package app.device.flow

/**
 * The store of the scene being edited, under the name the add-sensor-trigger view model (app.home2
 * PushSettingsViewModel) takes it by: the sensor trigger chosen there belongs to that scene.
 */
typealias SettingsViewModel = repository.EditScenesRepository
