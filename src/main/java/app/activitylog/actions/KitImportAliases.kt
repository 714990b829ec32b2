package app.activitylog.actions

/** The activity log's actions (refresh) under the name DorviTecComponents.DeviceStatusSection takes them by. */
typealias ActivityLogActions = app.activitylog.ActivityLogViewModel
