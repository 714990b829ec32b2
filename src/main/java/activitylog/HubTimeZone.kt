package activitylog

/** The hub's time zone, as ActivityLogUiState2 names it (kotlinx.datetime.TimeZone). */
typealias HubTimeZone = kotlinx.datetime.TimeZone
