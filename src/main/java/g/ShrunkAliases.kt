package g

/**
 * Shrunk name of the notification permission launcher that ActionLambda kind 4 hands on to
 * SensorActionContent2.requestNotificationPermission, whose parameter is the app's launcher
 * (compose.LauncherResultCallback, the launcher over its holder).
 */
typealias h_2 = compose.LauncherResultCallback
