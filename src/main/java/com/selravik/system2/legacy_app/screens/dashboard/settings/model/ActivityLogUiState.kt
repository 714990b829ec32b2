package com.selravik.system2.legacy_app.screens.dashboard.settings.model

/**
 * Starts in LOADING with no logs. status is nullable.
 */
data class ActivityLogUiState(
    val status: ActivityLogRequestStatus? = ActivityLogRequestStatus.LOADING,
    val logsMap: Map<String, List<ActivityLog>> = mapOf(),
)
