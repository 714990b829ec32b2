package app.scene.trigger

/**
 * A trigger identified by a name string, in addition to Trigger.
 */
interface NamedTrigger : Trigger {
    val name: String
}
