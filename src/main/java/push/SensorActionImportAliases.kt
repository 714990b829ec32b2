package push

// Names the sensor action screen (app.dashboard.control.SensorActionConfigViewModel) imports under this package, as
// type aliases of the classes the code uses for them.

/** Sends a sensor's allowed push events to the cloud (invoke: updatePushSettingsForDevice). */
typealias DispatchEventStateUseCase = com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
