package devices

// Names the dashboard files (SensorEventActionFactory, SpeakerSelectionViewModel) import under this package, as type aliases of the classes the code uses for them.

typealias DeviceRepository = app.devices5.DeviceRepository

/**
 * The home's devices as the app's device models, under the name the sensor action screen's view model
 * (app.dashboard.control.SensorActionConfigViewModel) takes them by: the sensor, the lights and the speakers it reads
 * (observeDevice, observeLights, observeSpeakers in app.dashboard.control's SensorActionConfigSources).
 */
typealias DeviceDataProvider = app.home3.ShortcutSceneManager
