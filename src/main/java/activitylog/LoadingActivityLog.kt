package activitylog

/**
 * The activity log state while the log is being read from the hub: the log card shows its
 * loading animation.
 */
data object LoadingActivityLog : DeviceTag
