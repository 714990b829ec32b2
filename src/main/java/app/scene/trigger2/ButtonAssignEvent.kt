package app.scene.trigger2

/**
 * One-off events of the button assignment screen: the click pattern was saved, or the shortcut
 * button being assigned no longer exists.
 */
sealed class ButtonAssignEvent {
    object Saved : ButtonAssignEvent()

    object DeviceNotFound : ButtonAssignEvent()
}
