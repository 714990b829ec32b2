package app.activitylog

/**
 * One activity log entry under the name the activity log's reducer (app.dashboard.sensor.SceneActionDispatcher
 * kind 12: the loaded entries sorted newest first into the loaded log) takes the entries by.
 */
typealias EventUi = device.events.ActivityLogEntry
