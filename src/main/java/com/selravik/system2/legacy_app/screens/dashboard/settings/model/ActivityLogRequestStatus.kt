package com.selravik.system2.legacy_app.screens.dashboard.settings.model

/**
 * EMPTY_LOG lets an empty result be told apart from SUCCESS.
 */
enum class ActivityLogRequestStatus {
    LOADING,
    FAILURE,
    SUCCESS,
    EMPTY_LOG,

    ;

    /** The statuses under the names the activity log list's builder compares them by (ConfiguredLambda kind 13). */
    companion object {
        @JvmField val Loading = LOADING
        @JvmField val Error = FAILURE
        @JvmField val Empty = EMPTY_LOG
        @JvmField val Success = SUCCESS
    }
}
