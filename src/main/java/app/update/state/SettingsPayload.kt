package app.update.state

/**
 * A step of the hub's firmware update as the update screen shows it: CheckingProgress,
 * DownloadingProgress and InstallingProgress carry their progress, UnmeasuredState is Idle or Ready.
 */
interface SettingsPayload
