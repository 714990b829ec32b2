package app.activitylog

/** The activity log's state (status and the logs by day) under the name DorviTecComponents.DeviceStatusSection takes it by. */
typealias ActivityLogState = com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogUiState
