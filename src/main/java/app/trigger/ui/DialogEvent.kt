package app.trigger.ui

/**
 * One-off events of the schedule trigger picker (DeviceConfigViewModel): back, on to the next
 * step, or the trigger is to be deleted (confirming while not editing one).
 */
enum class DialogEvent {
    Back,
    Navigate,
    Delete,
}
