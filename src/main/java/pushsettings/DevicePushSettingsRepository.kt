package pushsettings

// Names the sensor action screen (app.dashboard.control.SensorActionConfigViewModel) imports under this package, as
// type aliases of the classes the code uses for them.

/** Each sensor's push settings as the cloud keeps them (devicePushSettings, isNotificationEnabled). */
typealias DevicePushSettingsRepository = com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
