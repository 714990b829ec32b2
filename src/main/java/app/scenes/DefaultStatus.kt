package app.scenes

/**
 * A speaker's status when it has nothing of its own to show; the default of Speaker.status.
 */
object DefaultStatus : DeviceStatus
