package app.scenes

/* The device statuses under the names the dashboard's device rows (DevicesItemMapper) match them by. */

/** A blind set at the shared level 0, fully open (resolveUniformScore's StopAction). */
typealias BlindOpen = StopAction

/** Blinds at differing levels, with no one status to show (resolveUniformScore's PauseAction). */
typealias ActionIcon = PauseAction

/** A speaker with its alarm set: its row shows the alarm label and "OK". */
data object DeviceStatusPair : DeviceStatus
