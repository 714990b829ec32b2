package activitylog

/** Test tags of the activity log section: its title, the link that opens the full log, and the empty-log message. */
object ActivityLogTags {
    const val Title = "activity_log_title"
    const val OpenSheet = "activity_log_open_sheet"
    const val EmptyMessage = "activity_log_empty_message"
}
