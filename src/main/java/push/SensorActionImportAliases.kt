package push

// Names the first commit's sensor action screen (app.dashboard.control.SensorActionConfigViewModel) imports under this
// package, as type aliases of the classes the code uses for them, so those import lines stand as first written.

/** Sends a sensor's allowed push events to the cloud (invoke: updatePushSettingsForDevice). */
typealias DispatchEventStateUseCase = com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
