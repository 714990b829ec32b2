package app.messagecenter

/** The message centre's fetch of push notifications: [PushNotificationFetcher] under the name DeviceSetupViewModel gives it. */
typealias FetchAllDevices = PushNotificationFetcher
