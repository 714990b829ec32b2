package app.scene.trigger

/**
 * A trigger that exposes a title string in addition to Trigger.
 */
interface TitledTrigger : Trigger {
    val title: String
}
