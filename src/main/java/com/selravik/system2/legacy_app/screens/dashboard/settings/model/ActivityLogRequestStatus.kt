package com.selravik.system2.legacy_app.screens.dashboard.settings.model

/**
 * EMPTY_LOG lets an empty result be told apart from SUCCESS.
 */
enum class ActivityLogRequestStatus {
    LOADING,
    FAILURE,
    SUCCESS,
    EMPTY_LOG,

}
