package pushsettings

// Names the first commit's sensor action screen (app.dashboard.control.SensorActionConfigViewModel) imports under this
// package, as type aliases of the classes the code uses for them, so those import lines stand as first written.

/** Each sensor's push settings as the cloud keeps them (devicePushSettings, isNotificationEnabled). */
typealias DevicePushSettingsRepository = com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
