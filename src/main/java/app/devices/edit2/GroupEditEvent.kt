package app.devices.edit2

/**
 * One-time events of the blind group screen.
 */
sealed class GroupEditEvent {
    /**
     * Leaves the screen.
     */
    object NavigateBack : GroupEditEvent()
}
