package com.selravik.system2.legacy_app.screens.dashboard.settings.model

/**
 * Starts in LOADING with no logs. status is nullable.
 */
data class ActivityLogUiState(
    val status: ActivityLogRequestStatus? = ActivityLogRequestStatus.LOADING,
    val logsMap: Map<String, List<ActivityLog>> = mapOf(),
)
{
    /**
     * The lowered default-arguments form ActivityLogViewModel.java builds it with: bit i of [mask] set takes parameter i's
     * default (as the compiled copy does), the trailing marker is unused.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(status: ActivityLogRequestStatus?, logsMap: Map<String, List<ActivityLog>>?, mask: Int, marker: Any?) : this(
        if ((mask and 1) != 0) ActivityLogRequestStatus.LOADING else status,
        if ((mask and 2) != 0) mapOf() else logsMap as Map<String, List<ActivityLog>>
    )
}
