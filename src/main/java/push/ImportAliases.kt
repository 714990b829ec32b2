package push

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The push support handed beside the push notification repository (app.core2.TaggedHolder kind 8): the FCM token registrar. */
typealias PushSupport = app.push.PushTokenRegistrar

/**
 * The sensor push settings screens' fifth dependency (activitylog.PushSettingsPresenter's pushRepository,
 * typed TaggedHolder) under the name the open/close sensor's view model imports it by.
 */
typealias PushRepository = app.core2.TaggedHolder
