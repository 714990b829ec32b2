package app.scene.trigger

/**
 * Trigger describing an open or closed state, with a label.
 */
interface ContactState : Trigger {
    val label: String

    val isOpen: Boolean
}
