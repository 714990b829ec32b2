package activitylog

/**
 * The activity log state when the log could not be read from the hub: the log card shows its
 * error message instead of entries.
 */
data object HubSyncFailure : DeviceTag
